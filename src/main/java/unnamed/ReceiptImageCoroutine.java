/*
 * One SuspendLambda class holds four unrelated coroutine bodies, selected by the mode byte that
 * create passes on to every fresh instance. Mode 0 deletes a file, shows a toast with the outcome
 * and finishes an ActionMode. Mode 1 writes a Long into a preferences editor. Mode 2 draws a share
 * card for a receipt, saves it as a PNG in the cache and returns its FileProvider Uri. Mode 3
 * copies text to the clipboard and shows a toast. The three Object fields hold each mode's inputs
 * in a per-mode order, and invokeSuspend casts them back, so constructor argument order must match
 * those casts.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextPaint;
import android.view.ActionMode;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.zendabex.clone.R;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ReceiptImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * It takes the values 0 to 3, and any value other than 0, 1 or 2 runs the clipboard body.
     */
    public final byte mode;
    public final Object context1;
    public final Object context2;
    /**
     * It is not final because mode 1 leaves it null in its constructor and create fills it with
     * the editor afterwards.
     */
    public Object input;

    /**
     * This general constructor serves modes 0, 2 and 3; the arity 2 passed to super matches
     * Function2.
     */
    public ReceiptImageCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.input = obj;
        this.context1 = obj2;
        this.context2 = obj3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case copies the captured inputs into a new instance of the same mode. Only mode 1
        // uses obj, as the MutablePreferences to edit; the other modes ignore it.
        switch (this.mode) {
            case 0:
                return new ReceiptImageCoroutine((File) this.input, (RestoreMediaFragment) this.context1, (ActionMode) this.context2, continuation, (byte) 0);
            case 1:
                ReceiptImageCoroutine receiptImageCoroutine = new ReceiptImageCoroutine((Preferences.Key) this.context1, (Long) this.context2, continuation);
                receiptImageCoroutine.input = obj;
                return receiptImageCoroutine;
            case 2:
                return new ReceiptImageCoroutine((Context) this.input, (ReceiptKind) this.context1, (ShareSurface) this.context2, continuation, (byte) 2);
            default:
                return new ReceiptImageCoroutine((TextRepeaterFragment) this.input, (String) this.context1, (String) this.context2, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modes 0, 1 and 3 run their body and return Unit whatever the body returned; only mode 2
        // passes back invokeSuspend's result, which is the Uri or null.
        switch (this.mode) {
            case 0:
                ((ReceiptImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ReceiptImageCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ReceiptImageCoroutine receiptImageCoroutine = (ReceiptImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitValue = Unit.INSTANCE;
                return receiptImageCoroutine.invokeSuspend(unitValue);
            default:
                ((ReceiptImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable, including checked ones such as the IOException from opening the PNG file,
        // leaves unchanged through sneakyThrow. Each case starts with throwOnFailure, so a failed
        // resume value is rethrown before any work is done.
        try {
            switch (this.mode) {
                default: {
                    ResultKt.throwOnFailure(obj);
                    // requireContext throws when the fragment is not attached, which aborts the
                    // copy before the clipboard is touched.
                    Object systemService = ((TextRepeaterFragment) this.input).requireContext().getSystemService("clipboard");
                    ClipboardManager clipboardManager = (ClipboardManager) systemService;
                    String copiedText = (String) this.context1;
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Repeated Text", copiedText));
                    Context context = ((TextRepeaterFragment) this.input).requireContext();
                    String fullText = (String) this.context2;
                    // context1 is the text placed on the clipboard, while context2 is only
                    // measured. If context2 is longer than 100000 characters, the toast reports a
                    // truncated copy.
                    MediaHelpers.showToast(context, fullText.length() > 100000 ? "Truncated text copied to clipboard" : "Text copied to clipboard", 0, 60);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    Context context = (Context) this.input;
                    ReceiptKind receipt = (ReceiptKind) this.context1;
                    ShareSurface shareSurface = (ShareSurface) this.context2;
                    // Fill color for the message bubbles; the meant bubble in a decoded receipt
                    // uses colorSlot9 instead.
                    int cardColor = TextLayoutUtils.colorSlot8;
                    // The share link is what the QR code in the footer encodes.
                    String shareLink = ShareSurfaceLabels.shareLink(context, shareSurface);
                    int accentColor = TextLayoutUtils.colorSlot1;
                    TextPaint titlePaint = TextLayoutUtils.createTextPaint(48.0f, accentColor, 8);
                    int mutedColor = TextLayoutUtils.colorSlot3;
                    TextPaint subtitlePaint = TextLayoutUtils.createTextPaint(30.0f, mutedColor, 12);
                    TextPaint headingPaint = TextLayoutUtils.createTextPaint(34.0f, TextLayoutUtils.colorSlot2, 8);
                    TextPaint detailPaint = TextLayoutUtils.createTextPaint(26.0f, mutedColor, 12);
                    TextPaint bodyPaint = TextLayoutUtils.createTextPaint(28.0f, TextLayoutUtils.colorSlot4, 4);
                    TextPaint sentLabelPaint = TextLayoutUtils.createTextPaint(24.0f, mutedColor, 12);
                    TextPaint meantLabelPaint = TextLayoutUtils.createTextPaint(24.0f, accentColor, 8);
                    TextPaint sentPaint = TextLayoutUtils.createTextPaint(28.0f, TextLayoutUtils.colorSlot5, 4);
                    TextPaint meantPaint = TextLayoutUtils.createTextPaint(28.0f, TextLayoutUtils.colorSlot6, 8);
                    TextPaint footerPaint = TextLayoutUtils.createTextPaint(24.0f, mutedColor, 12);
                    // The footer row is at least 132 px tall so that the 132 px QR code fits even
                    // when the label line is shorter.
                    int footerHeight = Math.max(TextLayoutUtils.measureLineHeight(footerPaint), 132);
                    boolean isRecovered = receipt instanceof RecoveredReceipt;
                    InviteReceipt invite = InviteReceipt.INSTANCE;
                    Layout bodyLayout;
                    int contentHeight;
                    Layout meantLayout;
                    Layout sentLayout;
                    // The total height is worked out before the bitmap exists, and it mirrors the
                    // drawing offsets below. y1 = title height + 148 equals subtitleTop (136 +
                    // title height + 12). y2 = y1 + subtitle height + 50 equals the content start
                    // f (divider 24 below the subtitle, then 26 more). Any spacing change in the
                    // drawing code must be repeated here, or content falls off the bitmap.
                    if (isRecovered) {
                        bodyLayout = TextLayoutUtils.buildStaticLayout(((RecoveredReceipt) receipt).body, bodyPaint);
                        int y1 = TextLayoutUtils.measureLineHeight(titlePaint) + 148;
                        int y2 = TextLayoutUtils.measureLineHeight(subtitlePaint) + y1 + 50;
                        int y3 = TextLayoutUtils.measureLineHeight(headingPaint) + y2 + 12;
                        int y4 = TextLayoutUtils.measureLineHeight(detailPaint) + y3 + 64;
                        // y3 is detailTop, and y4 adds the 24 gap plus the 40 bubble padding. The
                        // 50 is the 24 gap after the bubble plus the 26 below the second divider,
                        // and the final 48 is the bottom margin below the footer row.
                        contentHeight = bodyLayout.getHeight() + y4 + 50 + footerHeight + 48;
                        meantLayout = null;
                        sentLayout = null;
                    } else if (receipt instanceof DecodedReceipt) {
                        DecodedReceipt decoded = (DecodedReceipt) receipt;
                        sentLayout = TextLayoutUtils.buildStaticLayout(decoded.sentText, sentPaint);
                        meantLayout = TextLayoutUtils.buildStaticLayout(decoded.meantText, meantPaint);
                        int y1 = TextLayoutUtils.measureLineHeight(titlePaint) + 148;
                        int y2 = TextLayoutUtils.measureLineHeight(subtitlePaint) + y1 + 50;
                        // The 52 is the 12 gap below the label plus the 40 bubble padding. y4 is
                        // where the ACTUALLY MEANT label starts, and y5 repeats the same 52 for
                        // the second bubble.
                        int y3 = TextLayoutUtils.measureLineHeight(sentLabelPaint) + y2 + 52;
                        int y4 = sentLayout.getHeight() + y3 + 24;
                        int y5 = TextLayoutUtils.measureLineHeight(meantLabelPaint) + y4 + 52;
                        contentHeight = meantLayout.getHeight() + y5 + 50 + footerHeight + 48;
                        bodyLayout = null;
                    } else {
                        // A receipt that is none of the three known kinds calls
                        // ErrorReporter.unexpectedBranch and returns null. The same check repeats
                        // at each later per-kind choice.
                        if (!Intrinsics.areEqual(receipt, invite)) {
                            ErrorReporter.unexpectedBranch();
                            return null;
                        }
                        int y1 = TextLayoutUtils.measureLineHeight(titlePaint) + 148;
                        // Worked example with a title line of 56 and a subtitle line of 35: y1 =
                        // 204, and contentHeight = 204 + 35 + 50 + 132 + 48 = 469, which the next
                        // step raises to 480.
                        contentHeight = TextLayoutUtils.measureLineHeight(subtitlePaint) + y1 + 50 + footerHeight + 48;
                        bodyLayout = null;
                        meantLayout = null;
                        sentLayout = null;
                    }
                    // The card is never shorter than 480 px, so short invite cards still have a
                    // fixed minimum size.
                    int cardHeight = Math.max(480, contentHeight);
                    // The width is fixed at 720 px, and every element keeps a 48 px margin on both
                    // sides, between x 48 and 672.
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(720, cardHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmapCreateBitmap);
                    Paint paint = new Paint(1);
                    // Color -1 is opaque white. The 32 px rounded corners leave the bitmap's
                    // corners unpainted, so they stay transparent in the ARGB_8888 bitmap.
                    paint.setColor(-1);
                    canvas.drawRoundRect(new RectF(0.0f, 0.0f, 720.0f, cardHeight), 32.0f, 32.0f, paint);
                    int iconRes;
                    if (isRecovered) {
                        iconRes = R.drawable.ic_restore;
                    } else if (receipt instanceof DecodedReceipt) {
                        iconRes = R.drawable.ic_lock;
                    } else {
                        if (!Intrinsics.areEqual(receipt, invite)) {
                            ErrorReporter.unexpectedBranch();
                            return null;
                        }
                        iconRes = R.drawable.ic_scan;
                    }
                    // A drawable that fails to resolve is skipped. Otherwise the icon is a 64 px
                    // square at (48, 48), tinted with the accent color.
                    Drawable drawable = context.getDrawable(iconRes);
                    if (drawable != null) {
                        drawable.setBounds(48, 48, 112, 112);
                        drawable.setTint(accentColor);
                        drawable.draw(canvas);
                    }
                    String title;
                    if (isRecovered) {
                        title = "RECOVERED";
                    } else if (receipt instanceof DecodedReceipt) {
                        title = "SECRET DECODED";
                    } else {
                        if (!Intrinsics.areEqual(receipt, invite)) {
                            ErrorReporter.unexpectedBranch();
                            return null;
                        }
                        title = context.getString(R.string.invite_card_title);
                    }
                    // The y value is the top minus the ascent, which is negative, so the top of
                    // the text sits at y 136; each later drawText uses the same rule.
                    canvas.drawText(title, 48.0f, 136.0f - titlePaint.getFontMetrics().ascent, titlePaint);
                    float subtitleTop = 136.0f + (TextLayoutUtils.measureLineHeight(titlePaint) + 12);
                    String subtitle;
                    if (isRecovered) {
                        subtitle = "Deleted message";
                    } else if (receipt instanceof DecodedReceipt) {
                        subtitle = "Hidden message revealed";
                    } else {
                        if (!Intrinsics.areEqual(receipt, invite)) {
                            ErrorReporter.unexpectedBranch();
                            return null;
                        }
                        subtitle = context.getString(R.string.invite_card_subtitle);
                    }
                    canvas.drawText(subtitle, 48.0f, subtitleTop - subtitlePaint.getFontMetrics().ascent, subtitlePaint);
                    float dividerTop = subtitleTop + (TextLayoutUtils.measureLineHeight(subtitlePaint) + 24);
                    Paint dividerPaint = new Paint(1);
                    dividerPaint.setColor(TextLayoutUtils.colorSlot7);
                    canvas.drawRect(48.0f, dividerTop, 672.0f, dividerTop + 2.0f, dividerPaint);
                    // Content starts 26 px below the 2 px divider line.
                    float f = dividerTop + 26.0f;
                    if (isRecovered) {
                        RecoveredReceipt recovered = (RecoveredReceipt) receipt;
                        canvas.drawText(recovered.heading, 48.0f, f - headingPaint.getFontMetrics().ascent, headingPaint);
                        float detailTop = f + (TextLayoutUtils.measureLineHeight(headingPaint) + 12);
                        canvas.drawText(recovered.detail, 48.0f, detailTop - detailPaint.getFontMetrics().ascent, detailPaint);
                        float bubbleTop = detailTop + (TextLayoutUtils.measureLineHeight(detailPaint) + 24);
                        // A bubble adds 20 px of padding above and below its layout, and the
                        // translate to x 68 is the 48 margin plus a 20 px inset.
                        float bubbleHeight = bodyLayout.getHeight() + 40;
                        Paint bubblePaint = new Paint(1);
                        bubblePaint.setColor(cardColor);
                        canvas.drawRoundRect(new RectF(48.0f, bubbleTop, 672.0f, bubbleTop + bubbleHeight), 16.0f, 16.0f, bubblePaint);
                        // save and restore keep the translation limited to this one layout draw.
                        canvas.save();
                        canvas.translate(68.0f, 20.0f + bubbleTop);
                        bodyLayout.draw(canvas);
                        canvas.restore();
                        // f moves to 24 px below the bubble, where the second divider goes. For an
                        // invite, f stays at the content start because nothing is drawn between
                        // the two dividers.
                        f = bubbleHeight + 24.0f + bubbleTop;
                    } else if (receipt instanceof DecodedReceipt) {
                        canvas.drawText("SENT \u2192", 48.0f, f - sentLabelPaint.getFontMetrics().ascent, sentLabelPaint);
                        float sentTop = f + (TextLayoutUtils.measureLineHeight(sentLabelPaint) + 12);
                        float sentHeight = sentLayout.getHeight() + 40;
                        Paint sentBubblePaint = new Paint(1);
                        sentBubblePaint.setColor(cardColor);
                        canvas.drawRoundRect(new RectF(48.0f, sentTop, 672.0f, sentTop + sentHeight), 16.0f, 16.0f, sentBubblePaint);
                        canvas.save();
                        canvas.translate(68.0f, sentTop + 20.0f);
                        sentLayout.draw(canvas);
                        canvas.restore();
                        float meantLabelTop = sentHeight + 24.0f + sentTop;
                        canvas.drawText("ACTUALLY MEANT \u2192", 48.0f, meantLabelTop - meantLabelPaint.getFontMetrics().ascent, meantLabelPaint);
                        float meantTop = meantLabelTop + (TextLayoutUtils.measureLineHeight(meantLabelPaint) + 12);
                        float meantHeight = meantLayout.getHeight() + 40;
                        Paint meantBubblePaint = new Paint(1);
                        meantBubblePaint.setColor(TextLayoutUtils.colorSlot9);
                        canvas.drawRoundRect(new RectF(48.0f, meantTop, 672.0f, meantTop + meantHeight), 16.0f, 16.0f, meantBubblePaint);
                        canvas.save();
                        canvas.translate(68.0f, 20.0f + meantTop);
                        meantLayout.draw(canvas);
                        canvas.restore();
                        f = meantHeight + 24.0f + meantTop;
                    } else if (!Intrinsics.areEqual(receipt, invite)) {
                        ErrorReporter.unexpectedBranch();
                        return null;
                    }
                    // The second divider reuses the first one's paint, and the footer row starts
                    // 26 px below it, at f3.
                    canvas.drawRect(48.0f, f, 672.0f, f + 2.0f, dividerPaint);
                    float f3 = f + 26.0f;
                    // The label is centered vertically in the footer row by offsetting it by half
                    // of (footerHeight minus its line height).
                    canvas.drawText("via ZendaBex Cloner", 48.0f, ((footerHeight - TextLayoutUtils.measureLineHeight(footerPaint)) / 2.0f) + f3 - footerPaint.getFontMetrics().ascent, footerPaint);
                    BitMatrix grid = null;
                    try {
                        // Hints ask for error correction level M and a margin of 1. Any exception
                        // thrown while encoding leaves grid null.
                        Pair[] hints = new Pair[2];
                        hints[0] = new Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
                        Integer margin = 1;
                        hints[1] = new Pair(EncodeHintType.MARGIN, margin);
                        // 132 px: the QR code fills the footer row, from x 540 to the right margin at 672.
                        grid = new QRCodeWriter().encode(shareLink, BarcodeFormat.QR_CODE, 132, 132, MapsKt.mapOf(hints));
                    } catch (Exception e) {
                        // a placeholder square is drawn instead of the code
                    }
                    Bitmap qrBitmap;
                    if (grid == null) {
                        qrBitmap = null;
                    } else {
                        int width = grid.getWidth();
                        int height = grid.getHeight();
                        qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        for (int x = 0; x < width; x++) {
                            for (int y = 0; y < height; y++) {
                                // The code is copied one module at a time: set bits become opaque
                                // black (-16777216) and clear bits become white.
                                qrBitmap.setPixel(x, y, grid.get(x, y) ? -16777216 : -1);
                            }
                        }
                    }
                    if (qrBitmap != null) {
                        canvas.drawBitmap(qrBitmap, 540.0f, f3, (Paint) null);
                    } else {
                        Paint placeholderPaint = new Paint(1);
                        placeholderPaint.setColor(TextLayoutUtils.colorSlot10);
                        // If encoding failed, a 28 px square is drawn instead, aligned with the
                        // right margin at the top of the footer row.
                        canvas.drawRect(644.0f, f3, 672.0f, f3 + 28.0f, placeholderPaint);
                    }
                    // The file name uses the current time in milliseconds. The receipts directory
                    // under the cache is created first, in case it does not exist yet.
                    File file = new File(context.getCacheDir(), "receipts/receipt_" + System.currentTimeMillis() + ".png");
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        // If compress throws, closeFinally closes the stream and the error is
                        // rethrown. The normal path closes the stream explicitly just below.
                        bitmapCreateBitmap.compress(Bitmap.CompressFormat.PNG, 95, stream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(stream, e);
                        }
                    }
                    stream.close();
                    // The FileProvider authority is the package name followed by ".provider".
                    Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                    return uriForFile;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    MutablePreferences editor = (MutablePreferences) this.input;
                    Preferences.Key textValue = (Preferences.Key) this.context1;
                    Long l = (Long) this.context2;
                    editor.getClass();
                    // The editor is the obj that create stored in input; the key and value were
                    // captured by the mode 1 constructor.
                    editor.set(textValue, l);
                    return Unit.INSTANCE;
                }
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    File file2 = (File) this.input;
                    // The boolean returned by delete decides which toast is shown; both toasts use
                    // the context of the fragment in context1.
                    if (file2.delete()) {
                        Toast.makeText(((RestoreMediaFragment) this.context1).requireContext(), "Delete Successful", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(((RestoreMediaFragment) this.context1).requireContext(), "Something went wrong !!, please try again later", Toast.LENGTH_SHORT).show();
                    }
                    ActionMode actionMode = (ActionMode) this.context2;
                    // The ActionMode may be null, and it is finished only when it is present.
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This is the mode 1 constructor. It leaves input null, because create assigns the
     * MutablePreferences that arrives as its first argument.
     */
    public ReceiptImageCoroutine(Preferences.Key textValue, Long l, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.context1 = textValue;
        this.context2 = l;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
