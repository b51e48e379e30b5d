/*
 * Plain holder that fetchStatus fills with the name, status, details link and detail items from
 * the status lookup.
 */
package peltezo.my.canada;

import java.util.List;

public final class StatusResult
{

    public StatusResult()
    {
    }

    public final List getDetails()
    {
        return details;
    }

    public final String getLink()
    {
        return link;
    }

    public final String getName()
    {
        return name;
    }

    public final String getStatus()
    {
        return status;
    }

    /**
     * The list holds the non-empty text of each item in the second ordered list on the details
     * page.
     */
    public final void setDetails(List details)
    {
        this.details = details;
    }

    public final void setLink(String link)
    {
        this.link = link;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    public final void setStatus(String status)
    {
        this.status = status;
    }

    private List details;
    private String link;
    private String name;
    private String status;
}
