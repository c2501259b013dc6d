/*
 * Carries whether to return to the main page; the field starts false and the constructor replaces
 * it through a private setter.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class ReturnMainPageOperation {
    private boolean mShouldReturnMainPage = false;


    public ReturnMainPageOperation(boolean returnMainPage) {
        setReturnMainPage(returnMainPage);
    }

    public boolean shouldReturnMainPage() {
        return mShouldReturnMainPage;
    }

    private void setReturnMainPage(boolean mainPage) {
        mShouldReturnMainPage = mainPage;
    }
}
