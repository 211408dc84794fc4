package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

/**
 * Downloads of the WhatsApp Web screens. WhatsApp Web downloads are blob: URLs, which only the page
 * can read: a script streams the blob to the "Android" bridge (WhatsAppWebBridge) in base64 chunks.
 * Other URLs open outside the app.
 */
public final class DownloadHandler implements DownloadListener {
    private static final String BLOB_SCRIPT = "(async function(url,name){var id='dl_'+Date.now()+'_'+Math.floor(Math.random()*1e6);"
            + "try{var b=await (await fetch(url)).blob();Android.onDownloadStart(id,name,b.size);"
            + "for(var o=0;o<b.size;o+=196608){var a=new Uint8Array(await b.slice(o,o+196608).arrayBuffer()),s='';"
            + "for(var i=0;i<a.length;i+=8192)s+=String.fromCharCode.apply(null,a.subarray(i,i+8192));"
            + "if(!Android.onDownloadChunk(id,btoa(s)))return;}Android.onDownloadEnd(id);}"
            + "catch(e){Android.onDownloadError(id,String(e));}})(%s,%s);";
    private final Context context;
    private final ActivityViews views;

    public DownloadHandler(Context context, ActivityViews views) {
        this.context = context;
        this.views = views;
    }

    public DownloadHandler(Context context, ActivityViews views, int kind) {
        this(context, views);
    }


    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (url.startsWith("blob:")) {
            String name = URLUtil.guessFileName(url, contentDisposition, mimetype);
            views.webView.evaluateJavascript(String.format(BLOB_SCRIPT, JSONObject.quote(url), JSONObject.quote(name)), null);
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Snackbar.make(views.root, "No app found to open this link", Snackbar.LENGTH_SHORT).show();
        }
    }
}
