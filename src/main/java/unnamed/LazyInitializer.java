package unnamed;

import android.content.Context;
import com.zendabex.clone.ZendaBexActivity;
import com.zendabex.clone.webs.BaseWebCloner;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of the WhatsApp Web screens (ZendaBexActivity or BaseWebCloner): 0 keyboard prefs,
 * 1 the current load count, 4 mode prefs, 5 the incognito timer, 6 the page interface holder.
 */
public final class LazyInitializer implements Function0<Object> {
    private final ClientHost host;
    private final int kind;
    private final MutablePropertyBase property;

    public LazyInitializer(ClientHost host, int kind) {
        this.host = host;
        this.kind = kind;
        this.property = null;
    }

    /** The setter of a mutable property, made on first use (kinds 20 and 21). */
    public LazyInitializer(MutablePropertyBase property, byte kind) {
        this.host = null;
        this.kind = kind;
        this.property = property;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return host.getSharedPreferences("web_keyboard", Context.MODE_PRIVATE);
            case 1:
                return host instanceof ZendaBexActivity ? ((ZendaBexActivity) host).loadCount : ((BaseWebCloner) host).loadCount;
            case 4:
                return host.getSharedPreferences("web_mode", Context.MODE_PRIVATE);
            case 5:
                return new PremiumTimer(host);
            case 20:
            case 21:
                return new PropertySetter(property);
            default:
                return new PageInterfaceHolder(host instanceof ZendaBexActivity ? ((ZendaBexActivity) host).binding.webView : ((BaseWebCloner) host).views.webView);
        }
    }
}
