// Stand-in for Crosswalk's org.xwalk.core.XWalkNavigationHistory (Crosswalk is not served): the back/forward
// history of the stand-in XWalkView, kept by android.webkit.WebView.
package org.xwalk.core;

public class XWalkNavigationHistory {

    public enum Direction { BACKWARD, FORWARD }

    private final XWalkView view;

    XWalkNavigationHistory(XWalkView view) {
        this.view = view;
    }

    public boolean canGoBack() {
        return view.canGoBack();
    }

    public void navigate(Direction direction, int steps) {
        view.goBackOrForward(direction == Direction.BACKWARD ? -steps : steps);
    }
}
