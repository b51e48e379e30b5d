/*
 * Single-method callback; StatusFetchTask delivers either a StatusResult or null to it.
 */
package peltezo.my.canada;

public interface ResultCallback
{

    void onResult(Object result);
}
