// Stand-in for html-textview's OnClickATagListener: told when a link of the HTML is tapped.
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickATagListener {
    boolean onClick(View widget, String spannedText, String href);
}
