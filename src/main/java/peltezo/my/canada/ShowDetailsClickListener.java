package peltezo.my.canada;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

final class ShowDetailsClickListener
    implements android.view.View.OnClickListener
{

    ShowDetailsClickListener(viewStatus viewstatus, List list)
    {
        status = viewstatus;
        details = list;
    }

    /**
     * Numbers the details from 1 with a blank line after each. For example, ["A", "B"] shows "1.
     * A", a blank line, then "2. B".
     */
    public final void onClick(View view)
    {
        view = ((LayoutInflater)status.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.scroll_text, null, false);
        TextView textview = (TextView)view.findViewById(R.id.textViewWithScroll);
        // Clears the layout's text before the list is appended.
        textview.setText("");
        for(int i = 0; i < details.size(); i++)
            textview.append((new StringBuilder()).append(String.valueOf(i + 1)).append(". ").append((String)details.get(i)).append("\n\n").toString());

        (new AlertDialog.Builder(status)).setView(view).setTitle("Client Application Details \n\n").setPositiveButton("OK", new CloseDialogListener(this)).show();
    }

    private List details;
    private viewStatus status;
}
