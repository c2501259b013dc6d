/*
 * Carries whether the navigation bar is open; getNavBarOperation returns that flag, fixed by the
 * constructor's call to a private setter.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class NavBarOperation {
    private boolean isNavBarOpen;


    public NavBarOperation(boolean result) {
        setNavBarOpen(result);
    }

    public boolean getNavBarOperation() {
        return isNavBarOpen;
    }

    private void setNavBarOpen(boolean isNavBarOpened) {
        isNavBarOpen = isNavBarOpened;
    }
}
