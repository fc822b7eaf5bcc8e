// Stand-in for ShareSDK (not served by any registry): there is no share sheet, so show() keeps the content and shows nothing.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

public class OnekeyShare {

    private boolean ssoDisabled;
    private String title;
    private String text;
    private Bitmap imageData;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void show(Context context) {
        // No share sheet without the ShareSDK service
    }
}
