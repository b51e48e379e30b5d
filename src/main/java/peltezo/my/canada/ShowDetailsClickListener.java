/*
 * Shows the application details in a scrollable dialog when the link view is tapped. It inflates
 * the scroll_text layout and writes the details list into it as numbered paragraphs. The dialog
 * has one OK button, which closes it.
 */
package peltezo.my.canada;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

final class ShowDetailsClickListener
    implements View.OnClickListener
{

    ShowDetailsClickListener(viewStatus status, List details)
    {
        this.status = status;
        this.details = details;
    }

    public final void onClick(View view)
    {
        // The clicked view parameter is reused to hold the inflated layout; the original view is
        // not needed after this.
        view = ((LayoutInflater)status.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.scroll_text, null, false);
        TextView textView = (TextView)view.findViewById(R.id.textViewWithScroll);
        textView.setText("");
        // Numbering starts at 1 and two line breaks follow each entry, so ["A", "B"] becomes "1.
        // A", a blank line, then "2. B". An empty list leaves the text empty.
        for(int i = 0; i < details.size(); i++)
            textView.append((i + 1) + ". " + details.get(i) + "\n\n");

        (new AlertDialog.Builder(status)).setView(view).setTitle("Client Application Details \n\n").setPositiveButton("OK", new CloseDialogListener(this)).show();
    }

    private List details;
    private viewStatus status;
}
