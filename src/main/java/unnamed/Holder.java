/*
 * Holds a single Object target whose type depends on the constructor used, and each method casts
 * it to the type it needs: app-lock preferences, a QR bit matrix, a Reed-Solomon field, a menu or
 * drawer owner, a web activity, an analytics instance, an audio renderer, a buffer, a map or a
 * list of options. The largest path decodes a QR symbol. decode hands the matrix to decodeBody,
 * which unmasks it, reads codewords, regroups them into blocks, corrects each block through
 * correctErrors on a nested Holder over the field, and parses the stream into text; decode retries
 * once on a transposed matrix. lineScore, sizeScore and averageDistance estimate module size from
 * black-white-black runs, and detectFinder scans a window around an expected point for a pattern
 * center. The app-lock methods share the preferences of the getInstance singleton: savePattern
 * writes a salted hash, checkPattern recomputes it, and clearPattern removes it.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;


import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdErrors;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.zendabex.clone.webs.BaseWebCloner;

import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several callback and provider interfaces at once, but each override casts target to
 * its own type, so only the interfaces matching what target holds work on a given instance; the
 * others throw ClassCastException.
 */
public class Holder implements MenuPresenter.Callback, LoginStateListener, TypeSource, BufferRewinder, AccessibilityViewCommand, StateFactory, ValueLookup {
    /**
     * Monitor for getInstance's double-checked creation; it guards only the creation and write of
     * instance.
     */
    public static final LockHelper lock = new LockHelper();
    /**
     * Volatile so a thread that reads it outside the lock sees a fully built Holder; getInstance
     * sets it once.
     */
    public static volatile Holder instance;
    /**
     * The only per-instance state, chosen by the constructor; methods cast it without checking, so
     * a call that expects another type throws ClassCastException, and a null target fails
     * everywhere except clearPattern and checkPattern.
     */
    public Object target;

    /**
     * When bit 0 of bitField0 is set, value acts as a limit: every item at index value or later is
     * rebuilt with disabled set to true and bit 0x2 of its own bitField0 raised. For example,
     * value 2 with items A, B, C, D keeps A and B and stores disabled copies of C and D. With bit
     * 0 clear, the message's own list is stored unchanged.
     */
    public Holder(ListMessage tz) {
        tz.getClass();
        List<ListItem> itemList = tz.items;
        if ((1 & tz.bitField0) == 1) {
            int listMaxSize = tz.value;
            itemList.getClass();

            final Iterable iterable = (Iterable) itemList;
            // Presized from the source collection's size when it is a collection, otherwise for 10
            // elements.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i = 0;
            Iterator itemListIterator = iterable.iterator();
            while (itemListIterator.hasNext()) {
                Object item = itemListIterator.next();
                int i1 = i + 1;
                // i only turns negative if the index overflowed int, which this guard reports
                // before the element is used.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                ListItem element = (ListItem) item;
                if (i >= listMaxSize) {
                    element.getClass();
                    ListItemBuilder builder = ListItem.newBuilder(element);
                    builder.bitField0 |= 0x2;
                    builder.disabled = true;
                    element = builder.build();

                    // A rebuilt item that fails isInitialized is rejected with ExceptionWrapper
                    // rather than stored.
                    if (!element.isInitialized()) {
                        throw new ExceptionWrapper();
                    }
                }

                collection.add(element);
                i = i1;
            }

            itemList = (List<ListItem>) collection;
        }

        itemList.getClass();
        this.target = itemList;
    }

    /**
     * Stores the given object as target unchanged; which methods can then be called depends on its
     * type.
     */
    public Holder(Object target) {
        this.target = target;
    }

    /**
     * Chooses target from a selector byte. 10 wraps the QR Reed-Solomon field in a nested Holder,
     * which is the shape decodeBody needs because it calls correctErrors on target cast to Holder.
     * 15 leaves target null. Any other value builds a node provider that receives this Holder,
     * Api26NodeProvider from API level 26 on and LegacyNodeProvider below.
     */
    public Holder(byte b) {
        switch (b) {
            case 10:
                this.target = new Holder(ReedSolomonField.QR_CODE_FIELD);
                break;
            case 15:
                this.target = null;
                break;
            default:
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 26) {
                    this.target = new Api26NodeProvider(this);
                } else {
                    this.target = new LegacyNodeProvider(this);
                }
                break;
        }
    }

    /**
     * Leaves target null, so only methods that check for null (clearPattern, checkPattern) or
     * never read target (describeAudioState, createState, findItem, findTab, handleCommand, reset)
     * work on such a Holder.
     */
    public Holder() {
    }

    /** The one instance over the app lock preferences (pattern hash, salt and lock_enabled). */
    public static Holder getInstance(Context context) {
        // Double-checked locking: the first read without the lock keeps later calls lock-free, and
        // the second read inside the lock stops two threads that both saw null from each creating
        // a Holder.
        Holder holder = instance;
        if (holder == null) {
            synchronized (lock) {
                holder = instance;
                if (holder == null) {
                    // Opens the private preferences file app_lock from the application context;
                    // savePattern, checkPattern and clearPattern all read and write this one file
                    // through target.
                    holder = new Holder((Object) context.getApplicationContext().getSharedPreferences("app_lock", Context.MODE_PRIVATE));
                    instance = holder;
                }
            }
        }
        return holder;
    }

    /**
     * Used by savePattern; unlike clearPattern and checkPattern it does no null check, so
     * savePattern on a Holder with a null target throws NullPointerException.
     */
    public SharedPreferences getPreferences() {
        return (SharedPreferences) this.target;
    }

    /** Stores a new pattern as checkPattern reads it (salted SHA-256 in hex) and turns the lock on. */
    public void savePattern(List list) {
        // A fresh 16-byte salt on every save, so saving the same pattern twice stores different
        // hashes.
        byte[] salt = new byte[16];
        new java.security.SecureRandom().nextBytes(salt);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            // The hash input is the salt bytes followed by the pattern entries joined with hyphens
            // in UTF-8; for example [0, 3, 6] becomes 0-3-6.
            digest.update(android.text.TextUtils.join("-", list).getBytes(StandardCharsets.UTF_8));
            StringBuilder hash = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits, so the stored hash is 64
            // characters for SHA-256's 32 bytes.
            for (byte b : digest.digest()) {
                hash.append(String.format("%02x", b));
            }
            // Hash, salt (Base64 without line breaks) and lock_enabled go through one editor, so
            // they reach the in-memory preferences together; apply then writes to disk in the
            // background.
            getPreferences().edit().putString("pattern_hash", hash.toString()).putString("pattern_salt", Base64.encodeToString(salt, Base64.NO_WRAP)).putBoolean("lock_enabled", true).apply();
        } catch (java.security.NoSuchAlgorithmException e) {
            // SHA-256 is an algorithm every Java platform must provide, so this branch is not
            // expected; it is rethrown unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    /** The ads SDK is a stand-in here: every load ends with its no-fill error. */
    public static void load(Context context, AdRequest options, AdLoadCallback listener) {
        LoadAdErrors.noFill(listener);
    }

    /**
     * Passes the event straight to target as a ResultCallback.
     */
    public void forwardEvent(Result event) {
        ((ResultCallback) this.target).onResult(event);
    }

    /**
     * Builds a JSON object from JsonStates.create(0, 0, 0, 0) and adds one noOutputDevice flag.
     * The output state comes from OutputDeviceState.current only when the UI mode type is 4,
     * Configuration.UI_MODE_TYPE_TELEVISION. On any other mode, or with no UiModeManager, the
     * state is fixed at 2.
     */
    public JSONObject describeAudioState(View view) {
        boolean trustProxyEffectGalaxy = false;
        JSONObject jSONObject = JsonStates.create(0, 0, 0, 0);
        UiModeManager uiModeManager = UiModeHolder.uiModeManager;
        int currentModeType;
        int outputState;
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            outputState = OutputDeviceState.current;
        } else {
            outputState = 2;
        }
        // noOutputDevice is true only when OutputStateSwitch.map sends the state's ordinal to 1;
        // every other mapping leaves it false.
        switch (OutputStateSwitch.map[EnumUtils.ordinal(outputState)]) {
            case 1:
                trustProxyEffectGalaxy = true;
                break;
            default:
                break;
        }
        try {
            jSONObject.put("noOutputDevice", trustProxyEffectGalaxy);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    /**
     * Empty: Holder keeps nothing for this interface to reset.
     */
    @Override
    public void reset() {
    }

    /**
     * Maps a closing menu back to its panel in the ActivityDelegate held in target. A submenu is
     * first replaced by its root, because the search compares panel menus with the root; the panel
     * is the first non-null entry in delegate.panels whose menu is that root. A close that came
     * from a submenu reports the panel closed and then closes it with the flag forced to true. A
     * root menu passes the caller's flag through. With no match, or a null panels array, nothing
     * happens.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean z) {
        ActivityDelegate delegate = (ActivityDelegate) this.target;
        MenuBuilder root = menu.getRootMenu();
        boolean z2 = root != menu;
        if (z2) {
            menu = root;
        }

        PanelState panel = null;
        PanelState[] panels = delegate.panels;
        int length = panels != null ? panels.length : 0;

        int i = 0;
        while (true) {
            if (i < length) {
                PanelState candidate = panels[i];
                if (candidate != null && candidate.menu == menu) {
                    panel = candidate;
                    break;
                } else {
                    i++;
                }
            } else {
                break;
            }
        }

        if (panel != null) {
            if (z2) {
                delegate.callOnPanelClosed(panel.featureId, panel, root);
                delegate.closePanel(panel, true);
            } else {
                delegate.closePanel(panel, z);
            }
        }
    }

    /**
     * Handles a state event for the BaseWebCloner in target and does nothing until the activity
     * reports isReady and its views exist. Any state but LOGGED_IN recomputes the viewport from
     * the event's width, height and scale and the screen width in dp, then stores the new viewport
     * state and writes the meta content only when one is returned. LOGGED_IN instead resets the
     * viewport state and clears stylesInjected.
     */
    @Override
    public void onLoginStateChanged(LoginStateEvent event) {
        LoadState loadState2 = event.state;
        Counter counter;
        BaseWebCloner baseWebCloner = (BaseWebCloner) this.target;
        int i = BaseWebCloner.NO_FLAGS;
        if (baseWebCloner.isReady()) {
            ActivityViews w = baseWebCloner.views;
            if (w != null) {
                WebView webView = (WebView) w.webView;
                if (loadState2 != LoadState.LOGGED_IN) {
                    ViewportResult result = ViewportCalculator.compute(baseWebCloner.viewportState, event.width, event.height, event.scale, baseWebCloner.getResources().getConfiguration().screenWidthDp);
                    baseWebCloner.viewportState = result.state;
                    String str = result.metaContent;
                    if (str != null) {
                        FragmentHelper.setViewport(webView, str);
                    }
                } else {
                    baseWebCloner.viewportState = new ViewportState();
                    baseWebCloner.stylesInjected = false;
                    // The && guard makes the script do nothing on pages where the restore function
                    // is not defined; the null callback discards the result.
                    webView.evaluateJavascript("window.__zendabexRestoreViewport&&window.__zendabexRestoreViewport()", null);
                }

                LoadState n = baseWebCloner.loadState;
                n.getClass();
                // A LOADING event while the stored state is LOGGED_IN is kept as LOGGED_IN, so
                // loading never demotes a logged-in page; with no change, the steps below are
                // skipped.
                if (n == LoadState.LOGGED_IN && loadState2 == LoadState.LOADING) {
                    loadState2 = n;
                }
                counter = baseWebCloner.counter;
                // Only a real change runs the per-state work, so repeated events with the same
                // state do not rerun the script, counter or CSS steps.
                if (loadState2 != baseWebCloner.loadState) {
                    baseWebCloner.loadState = loadState2;
                    int ordinal = loadState2.ordinal();
                    // Branches on the new state's enum position: 0 schedules a script and flushes
                    // pending actions, 1 cancels the counter and injects CSS, 2 does nothing, and
                    // any other position is reported as an unmatched branch.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorReporter.noWhenBranchMatched();
                                return;
                            }
                        } else {
                            counter.cancel();
                            // stylesInjected makes the CSS injection happen once, until a
                            // LOGGED_IN event clears the flag again.
                            if (!baseWebCloner.stylesInjected) {
                                baseWebCloner.stylesInjected = true;
                                PageInterfaceHolder l = baseWebCloner.pageInterface();
                                l.injectCss(".x579bpy.xo1l8bm.xggjnk3.x1hql6x6.xyorhqc { font-size: 0px; width: 0px; }");
                                l.injectCss(".xyinxu5 { margin-left: 0px; margin-right: 0px; min-width: 0px; min-height: 0px; padding-top: 0px; }");
                                l.injectCss(".x1iymm2a { font-size: 0px; width: 0px; }");
                                l.injectCss(".xwzfr38 { visibility: hidden; height: 0px; }");
                                l.injectCss("span.x1rg5ohu.x16dsc37.x82xf8i { display: none; }");
                                l.injectCss("h1.xk50ysn.x14ug900.x1603h9y.xgif2c7 { display: none; }");
                                l.injectCss(".x1ug4tga  { width: 18px; }");
                            }
                        }
                    } else {
                        // The script is scheduled only when advanced_mode is on (true when the key
                        // is absent) and the activity is neither finishing nor destroyed.
                        if (baseWebCloner.getPrefs().getBoolean("advanced_mode", true) && !baseWebCloner.isFinishing() && !baseWebCloner.isDestroyed()) {
                            // Each scheduling increments counter.value and hands the new value to
                            // the task posted 2500 ms later on the main looper, so every posted
                            // task carries a distinct token.
                            long token = counter.value + 1;
                            counter.value = token;

                            new Handler(Looper.getMainLooper()).postDelayed(new NavigationScriptTask(baseWebCloner, token, (byte) 1), 2500L);
                        }
                        // Runs whether or not the script was scheduled.
                        PendingActions.flush(baseWebCloner);
                    }
                }
            }
        }
    }

    @Override
    public Type getType() {
        return (Type) this.target;
    }

    /**
     * Estimates module size along the line between two points. sizeScore measures the
     * black-white-black run through a point in both directions, once from each point. From a
     * finder pattern center each direction crosses half of the 3-module core plus one white and
     * one black module, 3.5 modules, so the two-way run spans 7 modules; hence the division by 7,
     * or by 14 when both estimates are averaged. A NaN estimate (no complete run) is dropped, and
     * two NaNs give NaN.
     */
    public float averageDistance(ResultPoint scaledPoint1, ResultPoint scaledPoint2) {
        int x1 = (int) scaledPoint1.getX();
        int y1 = (int) scaledPoint1.getY();
        int x2 = (int) scaledPoint2.getX();
        int y2 = (int) scaledPoint2.getY();
        float size = this.sizeScore(x1, y1, x2, y2);
        float lineScore = this.sizeScore((int) scaledPoint2.getX(), y2, (int) scaledPoint1.getX(), y1);

        if (Float.isNaN(size)) {
            return lineScore / 7.0f;
        } else if (Float.isNaN(lineScore)) {
            return size / 7.0f;
        } else {
            return (size + lineScore) / 14.0f;
        }
    }

    @Override
    public Object getBuffer() {
        // Rewinds the buffer in target to position 0 before returning it, so each caller reads
        // from the start; the same buffer object is returned and its limit is left as it was.
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    public AccessibilityNodeInfoCompat findItem(int i) {
        // Always null: no node is provided for any id.
        return null;
    }

    /**
     * Decodes the matrix as read and, if that throws, retries once as a mirror image, returning
     * the first success.
     */
    public DecoderResult decode(BitMatrix bitMatrix, Map map) throws FormatException, ChecksumException {
        QrBitMatrixParser decodeContext = new QrBitMatrixParser(bitMatrix);
        FormatException formatError = null;
        ChecksumException checksumError = null;
        try {
            return this.decodeBody(decodeContext, map);
        } catch (FormatException formatError2) {
            formatError = formatError2;
        } catch (ChecksumException checksumError2) {
            checksumError = checksumError2;
        }

        try {
            // decodeBody unmasked the matrix in place, so remask restores the original bits before
            // the retry reads them again.
            decodeContext.remask();
            // Clearing the parsed version and format information forces both to be read again with
            // mirrored set.
            decodeContext.parsedVersion = null;
            decodeContext.parsedFormatInfo = null;
            decodeContext.mirrored = true;
            decodeContext.readVersion();
            decodeContext.readFormatInformation();
            BitMatrix bitMatrix2 = (BitMatrix) decodeContext.bitMatrix;
            int width = bitMatrix2.getWidth();
            int height = bitMatrix2.getHeight();
            // Transposes the matrix by swapping each pair of cells across the diagonal; only pairs
            // that differ need flipping, since swapping equal values changes nothing.
            for (int i = 0; i < width; i++) {
                for (int i2 = i + 1; i2 < height; i2++) {
                    if (bitMatrix2.get(i, i2) != bitMatrix2.get(i2, i)) {
                        bitMatrix2.flip(i2, i);
                        bitMatrix2.flip(i, i2);
                    }
                }
            }
            DecoderResult decodeBody = this.decodeBody(decodeContext, map);
            // A result from the mirrored matrix is tagged with MirroredMetadata so callers can
            // tell it was read transposed.
            decodeBody.setOther(new MirroredMetadata());
            return decodeBody;
        } catch (FormatException | ChecksumException unused) {
            // If the mirrored attempt also fails, the first attempt's error is rethrown, and a
            // FormatException takes precedence over a ChecksumException.
            if (formatError != null) {
                throw formatError;
            }
            throw checksumError;
        }
    }

    /**
     * Unmasks the matrix in place, reads the codewords, deinterleaves and corrects each block,
     * then parses the bit stream into text. FormatException means the layout or stream is unreadable,
     * and ChecksumException means a block could not be corrected.
     */
    public DecoderResult decodeBody(QrBitMatrixParser decodeContext, Map map) throws FormatException, ChecksumException {
        // version from the first read supplies the block layout and character-count widths, and
        // version2 the module geometry.
        Version version = decodeContext.readVersion();
        ErrorCorrectionLevel ecLevel = decodeContext.readFormatInformation().errorCorrectionLevel;
        FormatInfo formatInfo = decodeContext.readFormatInformation();
        Version version2 = decodeContext.readVersion();
        int b = formatInfo.dataMask;
        BitMatrix bitMatrix = (BitMatrix) decodeContext.bitMatrix;
        int i = bitMatrix.getHeight();
        // Unmasking flips every module the data mask selects; isMasked takes (row, column) while
        // flip takes (x, y), hence the swapped order.
        for (int i2 = 0; i2 < i; i2++) {
            for (int i3 = 0; i3 < i; i3++) {
                if (DataMask.isMasked(b, i2, i3)) {
                    bitMatrix.flip(i3, i2);
                }
            }
        }
        int i4 = version2.getVersionNumber();
        // The symbol is 17 + 4 × version modules wide, e.g. 37 for version 5.
        int i5 = (i4 * 4) + 17;
        int i6 = version2.getTotalCodewords();
        // bitMatrix2 marks function-pattern modules so the reader below skips them; these three
        // corner regions hold the finder patterns with their separators and format information.
        BitMatrix bitMatrix2 = new BitMatrix(i5, i5);
        bitMatrix2.setRegion(0, 0, 9, 9);
        int i7 = i5 - 8;
        bitMatrix2.setRegion(i7, 0, 8, 9);
        bitMatrix2.setRegion(0, i7, 9, 8);
        int[] iArr = version2.getAlignmentPatternCenters();
        int length = iArr.length;
        int i8 = 0;
        while (i8 < length) {
            int i9 = iArr[i8] - 2;
            int i10 = 0;
            while (i10 < length) {
                // Alignment patterns sit at every pair of listed centers except the top-left,
                // top-right and bottom-left pairs, which overlap finder patterns; each kept one is
                // a 5×5 region starting 2 modules above and left of its center.
                if ((i8 == 0 && (i10 == 0 || i10 == length - 1)) || (i8 == length - 1 && i10 == 0)) {
                    i10++;
                } else {
                    bitMatrix2.setRegion(iArr[i10] - 2, i9, 5, 5);
                    i10++;
                }
            }
            i8++;
        }
        // Column 6 and row 6 between the corner regions hold the timing patterns.
        bitMatrix2.setRegion(6, 9, 1, i5 - 17);
        bitMatrix2.setRegion(9, 6, i5 - 17, 1);
        // From version 7 on, a 3×6 and a 6×3 area near the top-right and bottom-left corners hold
        // version information.
        if (version2.getVersionNumber() > 6) {
            bitMatrix2.setRegion(i5 - 11, 0, 3, 6);
            bitMatrix2.setRegion(0, i5 - 11, 6, 3);
        }
        // bArr collects the version's codeword count; i13 is the right column of the current pair,
        // i12 the direction (1 means upward from the bottom row), i15 the bits in the byte being
        // built and i16 its value.
        byte[] bArr = new byte[i6];
        int i11 = i - 1;
        int i12 = 1;
        int i13 = i11;
        int i14 = 0;
        int i15 = 0;
        int i16 = 0;
        // Reads the codewords in column pairs from right to left, alternating upward and downward
        while (i13 > 0) {
            // Column 6 is the vertical timing pattern, so from there on the pairs shift one left:
            // (5, 4), (3, 2), (1, 0).
            if (i13 == 6) {
                i13--;
            }
            for (int i17 = 0; i17 < i; i17++) {
                int i18 = i12 != 0 ? i11 - i17 : i17;
                for (int i19 = 0; i19 < 2; i19++) {
                    int i20 = i13 - i19;
                    // Modules marked in bitMatrix2 contribute no bits; the rest are appended most
                    // significant bit first, and every eighth bit completes a byte.
                    if (!bitMatrix2.get(i20, i18)) {
                        i15++;
                        i16 <<= 1;
                        if (bitMatrix.get(i20, i18)) {
                            i16 |= 1;
                        }
                        if (i15 == 8) {
                            bArr[i14] = (byte) i16;
                            i14++;
                            i15 = 0;
                            i16 = 0;
                        }
                    }
                }
            }
            i12 ^= 1;
            i13 -= 2;
        }
        // A byte count that differs from the version's codeword count means the geometry was
        // misread.
        if (i14 != i6) {
            throw FormatException.getFormatInstance();
        }
        if (i6 != version.getTotalCodewords()) {
            Errors.throwIllegalArgument();
            return null;
        }
        // Deinterleaving: blocks are allocated group by group, each sized for its data codewords
        // plus ecCodewordsPerBlock correction codewords, with count holding the data length.
        Version.ECBlocks ecBlocks = version.getECBlocksForLevel(ecLevel);
        Version.ECB[] groups = ecBlocks.getECBlocks();
        int b2 = ecBlocks.getECCodewordsPerBlock();
        int i24 = 0;
        for (Version.ECB group : groups) {
            i24 += group.getCount();
        }
        CountedBlock[] blocks = new CountedBlock[i24];
        int length3 = groups.length;
        int i25 = 0;
        int i26 = 0;
        while (i25 < length3) {
            Version.ECB group = groups[i25];
            int i27 = 0;

            while (i27 < group.getCount()) {
                int b4 = group.getDataCodewords();
                byte[] bArr2 = new byte[b2 + b4];
                blocks[i26] = new CountedBlock(b4, bArr2);
                i27++;
                i26++;
            }
            i25++;
        }

        // Shorter blocks come first, so scanning back for the last block as long as block 0 gives
        // i28, the index where longer blocks start; i29 is a short block's data length.
        int length4 = ((byte[]) (blocks[0]).payload).length;
        int length5 = blocks.length - 1;
        while (length5 >= 0 && ((byte[]) blocks[length5].payload).length != length4) {
            length5--;
        }

        // Example for version 5 at level Q (two blocks of 15 data, two of 16, 18 correction
        // codewords each): 15 rounds take one byte per block, 60 bytes; the two long blocks then
        // take their 16th data byte, 62; then 18 rounds fill correction bytes at indexes 15 to 32
        // of short blocks and 16 to 33 of long ones, 134 in all.
        int i28 = length5 + 1;
        int i29 = length4 - b2;
        int i30 = 0;
        int i31 = 0;

        while (i30 < i29) {
            int i32 = 0;
            while (i32 < i24) {
                ((byte[]) blocks[i32].payload)[i30] = bArr[i31];
                i32++;
                i31++;
            }
            i30++;
        }

        int i33 = i28;
        while (i33 < i24) {
            ((byte[]) blocks[i33].payload)[i29] = bArr[i31];
            i33++;
            i31++;
        }

        int length6 = ((byte[]) (blocks[0]).payload).length;
        int i34 = i31;
        while (i29 < length6) {
            int i35 = 0;
            while (i35 < i24) {
                // Long blocks write one index further here because of their extra data byte.
                int i36 = i35 < i28 ? i29 : i29 + 1;
                ((byte[]) blocks[i35].payload)[i36] = bArr[i34];
                i35++;
                i34++;
            }
            i29++;
        }

        int i37 = 0;
        for (CountedBlock block : blocks) {
            i37 += block.count;
        }
        byte[] bArr3 = new byte[i37];

        int i38 = 0;
        int i39 = 0;
        for (int i40 = 0; i40 < i24; i40++) {
            CountedBlock block = blocks[i40];
            byte[] bArr4 = (byte[]) block.payload;
            byte b5 = block.count;
            int length7 = bArr4.length;

            // Bytes are widened to 0-255 ints because Java bytes are signed; only the first count
            // entries, the data codewords, are copied back and appended to bArr3.
            int[] intArray = new int[length7];
            for (int i41 = 0; i41 < length7; i41++) {
                intArray[i41] = bArr4[i41] & 255;
            }

            int length8 = intArray.length - b5;
            try {
                // correctErrors repairs intArray in place using its trailing length8 correction
                // codewords and returns how many symbols it changed; the sum becomes the result's
                // corrected-error count. A block beyond repair throws ReedSolomonException,
                // reported as ChecksumException.
                int correctErrors = ((Holder) this.target).correctErrors(intArray, length8);
                for (int i42 = 0; i42 < b5; i42++) {
                    bArr4[i42] = (byte) intArray[i42];
                }
                i38 += correctErrors;
                for (int j = 0; j < b5; j++) {
                    bArr3[i39] = bArr4[j];
                    i39++;
                }
            } catch (ReedSolomonException e) {
                throw ChecksumException.getChecksumInstance();
            }
        }

        // Each segment starts with a 4-bit mode indicator; fewer than 4 remaining bits count as
        // the terminator, so a stream without one still ends the loop.
        BitSource bitSource = new BitSource(bArr3);
        StringBuilder sb = new StringBuilder(50);
        ArrayList arrayList = new ArrayList(1);
        // z is FNC1-in-effect, passed to alphanumeric decoding; z2 and z3 record FNC1 in first or
        // second position for the symbology modifier; i43 and i44 hold the structured-append
        // sequence and parity, -1 when absent.
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        int i43 = -1;
        int i44 = -1;

        CharacterSetECI eci = null;
        try {
            while (true) {
                Mode mode;
                if (bitSource.available() < 4) {
                    mode = Mode.TERMINATOR;
                } else {
                    int b6 = bitSource.readBits(4);
                    switch (b6) {
                        case 0:
                            mode = Mode.TERMINATOR;
                            break;
                        case 1:
                            mode = Mode.NUMERIC;
                            break;
                        case 2:
                            mode = Mode.ALPHANUMERIC;
                            break;
                        case 3:
                            mode = Mode.STRUCTURED_APPEND;
                            break;
                        case 4:
                            mode = Mode.BYTE;
                            break;
                        case 5:
                            mode = Mode.FNC1_FIRST_POSITION;
                            break;
                        case 7:
                            mode = Mode.ECI;
                            break;
                        case 8:
                            mode = Mode.KANJI;
                            break;
                        case 9:
                            mode = Mode.FNC1_SECOND_POSITION;
                            break;
                        case 13:
                            mode = Mode.HANZI;
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                }

                // Each branch handles the mode whose ordinal it matches. Unknown mode bits throw
                // IllegalArgumentException, which is rethrown below as FormatException.
                switch (mode.ordinal()) {
                    case 0:
                        break;
                    case 3:
                        // Structured append needs 16 more bits: a sequence byte and a parity byte.
                        if (bitSource.available() < 16) {
                            throw FormatException.getFormatInstance();
                        }
                        i43 = bitSource.readBits(8);
                        i44 = bitSource.readBits(8);
                        break;
                    case 5:
                        // The ECI designator is 1, 2 or 3 bytes, told apart by leading bits 0, 10
                        // or 110; e.g. first byte 0x81 then 0x02 gives (0x01 << 8) | 0x02 = 258.
                        // Any other prefix, or a value with no known character set, is a format
                        // error; a later ECI replaces an earlier one.
                        int b7 = bitSource.readBits(8);
                        if ((b7 & 128) == 0) {
                            b7 &= 127;
                        } else if ((b7 & 192) == 128) {
                            b7 = bitSource.readBits(8) | ((b7 & 63) << 8);
                        } else if ((b7 & 224) == 192) {
                            b7 = bitSource.readBits(16) | ((b7 & 31) << 16);
                        } else {
                            throw FormatException.getFormatInstance();
                        }
                        eci = CharacterSetECI.getCharacterSetECIByValue(b7);
                        if (eci == null) {
                            throw FormatException.getFormatInstance();
                        }
                        break;
                    case 7:
                        z = true;
                        z2 = true;
                        break;
                    case 8:
                        z3 = true;
                        z = true;
                        break;
                    case 9:
                        int subset = bitSource.readBits(4);
                        // The character count is read for every subset, but characters are decoded
                        // only for subset 1.
                        int hanziCount = bitSource.readBits(mode.getCharacterCountBits(version));
                        if (subset == 1) {
                            SegmentDecoder.decodeHanzi(bitSource, sb, hanziCount);
                        }
                        break;
                    default:
                        // Data segments read a character count whose width depends on mode and
                        // version; byte segments also receive the current ECI, the list collecting
                        // raw byte segments and the hints map.
                        int count = bitSource.readBits(mode.getCharacterCountBits(version));
                        switch (mode.ordinal()) {
                            case 1:
                                SegmentDecoder.decodeNumeric(bitSource, sb, count);
                                break;
                            case 2:
                                SegmentDecoder.decodeAlphanumeric(bitSource, sb, count, z);
                                break;
                            case 4:
                                SegmentDecoder.decodeByte(bitSource, sb, count, eci, arrayList, map);
                                break;
                            case 6:
                                SegmentDecoder.decodeKanji(bitSource, sb, count);
                                break;
                            default:
                                throw FormatException.getFormatInstance();
                        }
                        break;
                }
                if (mode == Mode.TERMINATOR) {
                    break;
                }
            }
        } catch (IllegalArgumentException unused) {
            throw FormatException.getFormatInstance();
        }

        // Symbology modifier: 1 plain, 3 with FNC1 first, 5 with FNC1 second; with an ECI segment
        // these become 2, 4 and 6, and FNC1 first wins if both flags are set.
        int i45 = eci != null ? (z2 ? 4 : z3 ? 6 : 2) : (z2 ? 3 : z3 ? 5 : 1);
        String sb2 = sb.toString();
        // Byte segments are reported only when at least one was collected; otherwise the result
        // gets null.
        List list = arrayList.isEmpty() ? null : arrayList;
        String charSequence = ecLevel.toString();
        DecoderResult decoderResult = new DecoderResult(bArr3, sb2, list, charSequence, i43, i44, i45);
        decoderResult.setErrorsCorrected(i38);
        return decoderResult;
    }

    /**
     * Closes the given drawer with animation when it is open and its lock mode is not 2,
     * DrawerLayout.LOCK_MODE_LOCKED_OPEN; returns true only when it closed the drawer.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        boolean isDrawerView = drawerLayout.isDrawerOpen(view);

        if (isDrawerView && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reed-Solomon decoding over the field in target: received holds data followed by twoS
     * correction symbols, and errors are fixed in place; the return value is how many symbols
     * changed. It computes syndromes, runs the Euclidean algorithm for the error locator and
     * evaluator, finds the locator's roots by trying field elements, and derives magnitudes with
     * Forney's formula. At most twoS / 2 errors can be located.
     */
    public int correctErrors(int[] received, int twoS) throws ReedSolomonException {
        int noError = 1;
        ReedSolomonField field = (ReedSolomonField) this.target;
        if (received.length == 0) {
            Errors.throwIllegalArgument();
            return 0;
        }

        int[] data;
        int dataLengthOriginal = received.length;
        // Leading zero coefficients are stripped so data has a nonzero leading term, or is the
        // single 0 when all are zero; corrections later index received, and since positions count
        // from the end, the stripping does not shift them.
        if (dataLengthOriginal <= 1 || received[0] != 0) {
            data = received;
        } else {
            int k = 1;
            while (k < dataLengthOriginal && received[k] == 0) {
                k++;
            }
            if (k == dataLengthOriginal) {
                data = new int[]{0};
            } else {
                data = new int[dataLengthOriginal - k];
                System.arraycopy(received, k, data, 0, data.length);
            }
        }

        int[] syndromeCoefficients = new int[twoS];
        for (int i = 0; i < twoS; i++) {
            int syndromeEval = 0;
            int noError1 = field.baseOne ? 1 : 0;

            // Syndrome i is the received polynomial evaluated at alpha^(i + base), with base 1
            // when baseOne is set and 0 otherwise; x = 0 takes the constant term, x = 1 reduces to
            // XOR of all coefficients, and other values use Horner's rule.
            int x = field.expTable[i + noError1];

            if (x == 0) {
                syndromeEval = data[data.length - 1];
            } else if (x == 1) {
                int dataLength2 = data.length;
                for (int j = 0; j < dataLength2; j++) {
                    int datum = data[j];
                    syndromeEval ^= datum;
                }
            } else {
                syndromeEval = data[0];
                int dataLength2 = data.length;
                for (int j = 1; j < dataLength2; j++) {
                    int h = field.multiply(x, syndromeEval);
                    int datum = data[j];

                    syndromeEval = h ^ datum;
                }
            }
            // Stored highest power first, so syndrome i becomes the coefficient of x^i; if every
            // syndrome is zero, the word is already valid and 0 is returned.
            syndromeCoefficients[(twoS - 1) - i] = syndromeEval;
            if (syndromeEval != 0) {
                noError = 0;
            }
        }
        if (noError != 0) {
            return 0;
        }

        GenericPoly syndrome = new GenericPoly(field, syndromeCoefficients);
        GenericPoly monomial = field.buildMonomial(twoS, 1);
        GenericPoly zero = field.zero;
        GenericPoly rLast = syndrome;
        GenericPoly r = monomial;

        // The syndrome has at most degree twoS - 1, so the swap always runs, leaving rLast as
        // x^twoS and r as the syndrome polynomial.
        if (r.degree() >= rLast.degree()) {
            GenericPoly swap = r;
            r = rLast;
            rLast = swap;
        }
        GenericPoly lastTildeSigma = field.one;
        GenericPoly previousTildeSigma = zero;

        // Continues until the remainder's degree falls below twoS / 2. Each pass divides rLast by
        // r, collecting the quotient in termDivdend, and forms the next locator candidate as
        // quotient × last + previous. A zero r before then means no locator exists.
        while (r.degree() * 2 >= twoS) {
            if (r.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }

            // h is the inverse of r's leading coefficient, so each subtraction cancels rLast's
            // leading term.
            int h = field.inverse(r.coefficient(r.degree()));
            GenericPoly termDivdend = zero;

            while (rLast.degree() >= r.degree() && !rLast.isZero()) {

                int h2 = rLast.degree() - r.degree();
                int magX = field.multiply(rLast.coefficient(rLast.degree()), h);

                termDivdend = termDivdend.add(field.buildMonomial(h2, magX));
                rLast = rLast.add(r.multiplyByMonomial(h2, magX));
            }

            GenericPoly nextTildeSigma = termDivdend.multiply(lastTildeSigma).add(previousTildeSigma);

            if (rLast.degree() >= r.degree()) {
                ErrorReporter.illegalState("Division algorithm failed to reduce polynomial? r: ", rLast, ", rLast: ", r);
                return 0;
            }

            GenericPoly remainder = rLast;
            rLast = r;
            r = remainder;
            previousTildeSigma = lastTildeSigma;
            lastTildeSigma = nextTildeSigma;
        }

        // The locator is scaled so its constant term is 1, and omega, from the final remainder, by
        // the same factor; a zero constant term cannot be scaled and means the word is
        // uncorrectable.
        int sigmaTildeAtZero = lastTildeSigma.coefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }

        GenericPoly[] sigmaAndOmega = new GenericPoly[2];
        int inverse = field.inverse(sigmaTildeAtZero);

        sigmaAndOmega[0] = lastTildeSigma.scale(inverse);
        sigmaAndOmega[1] = r.scale(inverse);
        GenericPoly sigma2 = sigmaAndOmega[0];
        GenericPoly omega2 = sigmaAndOmega[1];
        int[] error;

        int errors;
        int e = sigma2.degree();

        // With one error, sigma = 1 + c·x has its root at 1/c, so the stored location is c
        // directly. Otherwise every element from 1 to size - 1 is tried and the inverse of each
        // root stored; fewer roots than the degree means the word cannot be corrected.
        if (e == 1) {
            error = new int[]{sigma2.coefficient(1)};
        } else {
            errors = e;
            error = new int[errors];
            for (int i = 1; i < field.size && errors > 0; i++) {
                if (sigma2.evaluateAt(i) == 0) {
                    error[error.length - errors] = field.inverse(i);
                    errors--;
                }
            }
            if (errors != 0) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }

        int length = error.length;
        int[] errorMagnitudes = new int[length];
        for (int i = 0; i < length; i++) {
            int errorLocationInverse = field.inverse(error[i]);

            int denominator = 1;
            for (int j = 0; j < length; j++) {
                if (i != j) {
                    int denominatorJ = field.multiply(error[j], errorLocationInverse);
                    // Flipping the low bit adds 1 in this field, where addition is XOR, so temp is
                    // 1 + error[j]·X_i^-1, and denominator ends as the product over every j other
                    // than i.
                    int temp = (denominatorJ & 1) == 0 ? denominatorJ | 1 : denominatorJ & -2;
                    denominator = field.multiply(denominator, temp);
                }
            }
            // Forney's formula: magnitude = omega(X_i^-1) / denominator, with an extra factor
            // X_i^-1 when the generator base is 1.
            errorMagnitudes[i] = field.multiply(omega2.evaluateAt(errorLocationInverse), field.inverse(denominator));
            if (field.baseOne) {
                errorMagnitudes[i] = field.multiply(errorMagnitudes[i], errorLocationInverse);
            }
        }

        for (int i = 0; i < error.length; i++) {
            if (error[i] == 0) {
                Errors.throwIllegalArgument();
                return 0;
            }
            // A location's log counts back from the last coefficient, so a location of 1, whose
            // log is 0, points at the final element; a log past the start of received is rejected.
            int position = received.length - 1 - field.logTable[error[i]];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // XOR with the magnitude cancels the error in place.
            received[position] = received[position] ^ errorMagnitudes[i];
        }

        return error.length;
    }

    /**
     * Turns the lock off by deleting hash and salt and setting lock_enabled to false in one apply;
     * with a null target it does nothing. checkPattern then returns false because the hash is
     * gone.
     */
    public void clearPattern() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.target;
        if (sharedPreferences != null) {
            SharedPreferences.Editor putBoolean = sharedPreferences.edit();
            putBoolean.getClass();
            putBoolean.remove("pattern_hash");
            putBoolean.remove("pattern_salt");
            putBoolean.putBoolean("lock_enabled", false);
            putBoolean.apply();
        }
    }

    /**
     * Searches a window around the estimated point (i, i2) for a pattern center, with f the module
     * size and f2 scaling the window. The window reaches f2 × f pixels each way, clipped to the
     * matrix; e.g. f = 4 and f2 = 2 at x = 100 gives columns 92 to 108. A window less than 3
     * modules wide or tall fails with NotFoundException.
     */
    public ResultPoint detectFinder(float f, float f2, int i, int i2) throws NotFoundException {
        int round = (int) (f2 * f);
        int max = Math.max(0, i - round);
        int min = Math.min(((BitMatrix) this.target).getWidth() - 1, i + round);
        float f3 = 3.0f * f;
        if (((float) (min - max)) < f3) {
            throw NotFoundException.getNotFoundInstance();
        }
        int max2 = Math.max(0, i2 - round);
        int min2 = Math.min(((BitMatrix) this.target).getHeight() - 1, round + i2);
        if (((float) (min2 - max2)) < f3) {
            throw NotFoundException.getNotFoundInstance();
        }
        FinderPatternFinder finderPatternFinder = new FinderPatternFinder((BitMatrix) this.target, max, max2, min - max, min2 - max2, f);
        int i3 = finderPatternFinder.width;
        int i4 = finderPatternFinder.startX;
        int i5 = i3 + i4;
        int i6 = finderPatternFinder.height;
        // Rows are scanned from the middle outward, at offsets 0, -1, +1, -2, +2 and so on, so
        // rows nearest the estimate are tried first.
        int i7 = (i6 / 2) + finderPatternFinder.startY;
        int[] iArr = new int[3];
        for (int i8 = 0; i8 < i6; i8++) {
            int i9 = ((i8 & 1) == 0 ? (i8 + 1) / 2 : -((i8 + 1) / 2)) + i7;
            iArr[0] = 0;
            iArr[1] = 0;
            iArr[2] = 0;
            // Leading white pixels are skipped so counting starts on black.
            int i10 = i4;
            while (i10 < i5 && !((BitMatrix) this.target).get(i10, i9)) {
                i10++;
            }
            // iArr counts the current white, black, white runs, with i11 the run being counted;
            // the first black run of a row goes in slot 1.
            int i11 = 0;
            while (i10 < i5) {
                if (((BitMatrix) this.target).get(i10, i9)) {
                    if (i11 == 1) {
                        iArr[1] = iArr[1] + 1;
                    } else {
                        // Black after the second white run completes a white-black-white triple,
                        // which is tested; then the last white run becomes the first and the new
                        // black run starts at 1.
                        if (i11 == 2) {
                            if (finderPatternFinder.foundPatternCross(iArr)) {
                                ResultPoint b = finderPatternFinder.handlePossibleCenter(i9, i10, iArr);
                                if (b != null) {
                                    return b;
                                }
                            }
                            iArr[0] = iArr[2];
                            iArr[1] = 1;
                            iArr[2] = 0;
                        } else {
                            i11++;
                            iArr[i11] = iArr[i11] + 1;
                        }
                        i11 = 1;
                    }
                } else {
                    if (i11 == 1) {
                        i11++;
                    }
                    iArr[i11] = iArr[i11] + 1;
                }
                i10++;
            }
            // A triple still open at the window's right edge is tested once more with the edge as
            // its end.
            if (finderPatternFinder.foundPatternCross(iArr)) {
                ResultPoint b2 = finderPatternFinder.handlePossibleCenter(i9, i5, iArr);
                if (b2 != null) {
                    return b2;
                }
            }
        }
        // When no row gave a confirmed center, the first entry of the finder's candidates list is
        // returned; an empty list means nothing was found.
        ArrayList arrayList = finderPatternFinder.candidates;
        if (arrayList.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return (ResultPoint) arrayList.get(0);
    }

    /**
     * Returns true for every menu. Only a root menu notifies the window callback, with feature id
     * 108, and only when the delegate has an action bar, the callback exists and the delegate is
     * not destroyed.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback;

        ActivityDelegate delegate = (ActivityDelegate) this.target;
        if (menu == menu.getRootMenu()) {
            if (delegate.hasActionBar && (callback = delegate.window.getCallback()) != null && !delegate.destroyed) {
                callback.onMenuOpened(108, menu);
            }
            return true;
        }

        return true;
    }

    public AccessibilityNodeInfoCompat findTab(int i) {
        // Always null, like findItem.
        return null;
    }

    /**
     * Registers an EventBus built around the new state with the same registry before returning
     * that state.
     */
    @Override
    public Object createState(CallbackRegistry registry) {
        StateHolder state = new StateHolder(registry);
        registry.register(new EventBus(state));
        return state;
    }

    /**
     * A missing key and a key mapped to null both give null.
     */
    @Override
    public Object lookupValue(String str) {
        return ((Map) this.target).getOrDefault(str, null);
    }

    /**
     * Reads from the list in target, such as the one the ListMessage constructor stores with its
     * disabled copies; an index outside the list throws IndexOutOfBoundsException.
     */
    public ListItem getOption(int i) {
        return (ListItem) ((List) this.target).get(i);
    }

    /**
     * Copies attributes into a Bundle in the map's insertion order: Long values stay numeric
     * through putLong, and every other value, Integer and Double included, is stored as its
     * toString text. The Bundle is then logged to FirebaseAnalytics under the name str.
     */
    public void logEvent(String str, LinkedHashMap linkedHashMap) {
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) this.target;
        Bundle bundle = new Bundle();

        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str2 = (String) entry.getKey();
            Object value = entry.getValue();

            if (value instanceof Long) {
                bundle.putLong(str2, ((Number) value).longValue());
            } else {
                bundle.putString(str2, value.toString());
            }
        }

        firebaseAnalytics.logEvent(str, bundle);

        linkedHashMap.toString();
    }

    /**
     * Logs the error under the tag AudioRenderer, then hands it to the event dispatcher of the
     * renderer in target.
     */
    public void onSinkError(Exception exc) {
        android.util.Log.e("AudioRenderer", "Audio sink error", exc);
        AudioRendererEventListener.EventDispatcher dispatcher = ((AudioRenderer) this.target).eventDispatcher;
        dispatcher.audioSinkError(exc);
    }

    public boolean handleCommand(int i, int i2, Bundle bundle) {
        // Always false: no command is handled here.
        return false;
    }

    /**
     * Walks pixels from (i, i2) to (i3, i4) with Bresenham steps and measures a black-white-black
     * run. State 0 advances at the first white pixel, state 1 at the next black, and in state 2
     * the next white returns the distance from the start to that pixel. A line that ends in state
     * 2 measures to one step past the end point; ending earlier gives NaN.
     */
    public float lineScore(int i, int i2, int i3, int i4) {
        int fromX;
        int fromY;
        int toX;
        int toY;
        boolean isSteep = Math.abs(i4 - i2) > Math.abs(i3 - i);

        // A steep line is walked along y instead of x
        if (isSteep) {
            fromX = i2;
            fromY = i;
            toX = i4;
            toY = i3;
        } else {
            fromX = i;
            fromY = i2;
            toX = i3;
            toY = i4;
        }

        int abs = Math.abs(toX - fromX);
        int abs2 = Math.abs(toY - fromY);
        // i9 is the Bresenham error term; starting it at -dx/2 makes the minor coordinate step at
        // the midpoint.
        int i9 = (-abs) / 2;

        int xStep = fromX < toX ? 1 : -1;
        int yStep = fromY < toY ? 1 : -1;

        int i10 = toX + xStep;
        int i14 = fromY;
        int i17 = 0;

        for (int i15 = fromX; i15 != i10; i15 += xStep) {
            int i16 = isSteep ? i14 : i15;
            int i11 = isSteep ? i15 : i14;

            boolean b = i17 == 1;

            if (b == ((BitMatrix) this.target).get(i16, i11)) {
                if (i17 == 2) {
                    return MathUtils.distance(i15, i14, fromX, fromY);
                }
                i17++;
            }

            i9 += abs2;

            if (i9 > 0) {
                // Once the minor coordinate reaches its target, the walk stops instead of
                // overshooting.
                if (i14 == toY) {
                    break;
                }
                i14 += yStep;
                i9 -= abs;
            }
        }

        if (i17 == 2) {
            return MathUtils.distance(i10, toY, fromX, fromY);
        }
        return Float.NaN;
    }

    /**
     * Adds the run toward (i3, i4) to the run toward the mirrored point on the opposite side,
     * minus 1 since the start pixel is counted in both. The mirror is clipped into the matrix by
     * scaling its vector: scale keeps x in range, then scale2 keeps y in range. E.g. from (5, 50)
     * toward (25, 50), mirrored x -15 is clipped to 0 with scale 5 / 20 = 0.25. A NaN from either
     * run makes the sum NaN.
     */
    public float sizeScore(int i, int i2, int i3, int i4) {
        BitMatrix bitMatrix = (BitMatrix) this.target;
        float lineScore = lineScore(i, i2, i3, i4);

        // Mirrors the end point around the start point and clamps it to the matrix
        int otherToX = i - (i3 - i);
        int otherToY = 0;
        float scale;
        if (otherToX < 0) {
            scale = (float) i / (i - otherToX);
            otherToX = 0;
        } else {
            int width = bitMatrix.getWidth();
            if (otherToX >= width) {
                scale = (float) (width - 1 - i) / (otherToX - i);
                otherToX = width - 1;
            } else {
                scale = 1.0f;
            }
        }

        float fromY = i2;
        int mirroredY = (int) (fromY - (i4 - i2) * scale);
        float scale2;
        // A mirrored y above the top edge leaves otherToY at its initial 0.
        if (mirroredY < 0) {
            scale2 = fromY / (i2 - mirroredY);
        } else {
            int height = bitMatrix.getHeight();
            if (mirroredY >= height) {
                scale2 = (float) (height - 1 - i2) / (mirroredY - i2);
                otherToY = height - 1;
            } else {
                otherToY = mirroredY;
                scale2 = 1.0f;
            }
        }

        float lineScore2 = lineScore(i, i2, (int) ((otherToX - i) * scale2 + i), otherToY);

        return (lineScore2 + lineScore) - 1.0f;
    }

    /**
     * Recomputes the hash from the stored salt and the given pattern joined with hyphens, and
     * compares it with the stored hash using MessageDigest.isEqual. Returns false when target is
     * null, when hash or salt is missing, or when anything in the computation throws, such as a
     * salt that is not valid Base64.
     */
    public boolean checkPattern(List list) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.target;
        if (sharedPreferences == null) {
            return false;
        }

        String string = sharedPreferences.getString("pattern_hash", null);
        if (string == null) {
            return false;
        }

        String string2 = sharedPreferences.getString("pattern_salt", null);
        if (string2 == null) {
            return false;
        }

        try {
            // Flag 2 is Base64.NO_WRAP, the flag savePattern encodes with.
            byte[] decode = Base64.decode(string2, 2);
            decode.getClass();
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(decode);
            instance.update(CollectionsKt.joinToString((Iterable) list, "-", "", "", -1, "...", null).getBytes(Charsets.DEFAULT));
            byte[] digest = instance.digest();
            digest.getClass();
            // The digest becomes text through joinToString with no separator and a per-byte
            // transform from RoomQueryLambda; the limit -1 means no truncation, so the ellipsis
            // never appears.
            return MessageDigest.isEqual(string.getBytes(Charsets.DEFAULT), ArraysKt.joinToString(digest, "", "", "", -1, "...", new RoomQueryLambda((byte) 5)).getBytes(Charsets.DEFAULT));

        } catch (Exception unused) {
            return false;
        }
    }
}
