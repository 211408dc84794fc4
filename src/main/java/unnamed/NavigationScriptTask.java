/*
 * Injects a fixed JavaScript navigation script into a host's web view so the page's side-by-side
 * panels show one pane at a time: either a conversation list beside a 60px icon rail, or a
 * full-screen chat. run casts the host according to the variant byte. It stops unless the task's
 * token still equals the host's navigationToken, the view is ready and the advanced_mode
 * preference is on. It then brackets evaluateJavascript with beginInjection and endInjection on
 * the host's PageInterfaceHolder. Variant 1 also needs LoadState.LOGGED_IN and calls
 * clearInjection first, while the other branches end with a Snackbar. Every branch passes the same
 * script text.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.zendabex.clone.ZendaBexActivity;
import com.zendabex.clone.webs.BaseWebCloner;

/**
 * Holds only three final fields set by the constructor, so all behaviour lives in run. Nothing is
 * ever mutated. Running the same instance twice therefore repeats every check against the host's
 * current state and, if those checks still pass, queues the script a second time.
 */
public final class NavigationScriptTask implements Runnable {

    /**
     * The host that owns the web view. For variants 0 and 1 it must be a BaseWebCloner, and for
     * any other variant a ZendaBexActivity. Otherwise the cast in run throws ClassCastException
     * before anything is injected.
     */
    public final ClientHost client;
    /**
     * Token captured when the task was created. run compares it for exact equality with the host's
     * navigationToken.value before it touches the web view. For example, a task built with 7 does
     * nothing once the host's token has become 8, so a task queued before the token changed
     * injects nothing.
     */
    public final long attempt;
    /**
     * Selects the branch in run. Values 0 and 1 both expect a BaseWebCloner; 1 adds the LOGGED_IN
     * gate and a clearInjection call and shows no Snackbar. Every other value, for example 2 or
     * -1, takes the default branch, which expects a ZendaBexActivity and reads its binding rather
     * than views for the Snackbar anchor.
     */
    public final byte variant;

    /**
     * Arguments arrive as host, token, variant and are stored without checks. A host whose class
     * does not match the variant is only detected when run casts it. A null host passes both the
     * constructor and the cast, and then fails in run with a NullPointerException at the first
     * field access.
     */
    public NavigationScriptTask(ClientHost clientHost, long attempt, byte variant) {
        this.variant = variant;
        this.client = clientHost;
        this.attempt = attempt;
    }

    /**
     * The cast comes first and throws on a mismatched host. After it, the gates run in a fixed
     * order and the first failing one returns silently: token match, isViewReady, advanced_mode,
     * and for variant 1 the LOGGED_IN state. Nothing reaches the web view until every gate has
     * passed, so a rejected task queues no script and shows no Snackbar.
     */
    @Override
    public final void run() {
        // Variants 0 and 1 target a BaseWebCloner, any other value a ZendaBexActivity.
        // Each only acts while its token is still the host's current one.
        byte tag = variant;
        // The locals copy the three final fields for the rest of the method. Because the fields
        // never change, reading them directly would give the same values.
        long t = attempt;
        ClientHost host = client;

        // The byte is widened to int for the switch, so only the exact values 0 and 1 have their
        // own cases. Negative bytes fall to default like any other value.
        switch (tag) {
            // BaseWebCloner path without a login gate: the script is queued whatever the host's
            // loadState is, and a Snackbar follows.
            case 0: {
                // The cast happens before any check, so a ZendaBexActivity passed with variant 0
                // throws here even when its token is stale.
                BaseWebCloner c = (BaseWebCloner) host;
                // Exact long comparison, so any difference, higher or lower, drops the task.
                // Example: attempt 3 against a current value of 3 continues; against 4 it returns.
                if (t != c.navigationToken.value) return;
                // Checked after the token, so a stale task returns without consulting view state.
                // When the view is not ready the task is simply dropped, and nothing in this
                // method posts it again.
                if (!c.isViewReady()) return;
                // The second argument, true, is the default. A store with no advanced_mode entry
                // therefore counts as enabled, and only an explicit false stops the injection.
                if (!c.getModePrefs().getBoolean("advanced_mode", true)) return;
                // Fetched once into h, so beginInjection, the webView call and endInjection below
                // all go to the same holder object.
                PageInterfaceHolder h = c.getHostInterface();
                // Opens the bracket that endInjection closes after the script call; the two must
                // stay in this order around evaluateJavascript.
                h.beginInjection();
                // evaluateJavascript queues the script and returns at once, and the null callback
                // discards its result. When the script runs, it reads the text direction once into
                // isRTL, sets window.currentView to 'conversations', defines showConversations and
                // showChat on window, starts window.whatsappObserver on #app when that element
                // exists, and adds a capture-phase click listener on document. Two timers follow.
                // At 500 ms it calls showChat if #main already has a header, otherwise
                // showConversations. At 1000 ms it starts watching the conversation panel. A
                // direction change after injection is not seen until the script is evaluated
                // again.
                h.webView.evaluateJavascript(
                    "            (function() {\n" +
                    "                console.log('\uD83D\uDE80 Setting up navigation system v11 (cleanable)...');\n" +
                    "                \n" +
                    "                // \u2699\uFE0F CONFIGURATION\n" +
                    "                var SIDEBAR_WIDTH = 60;\n" +
                    "                var lastTransition = 0;\n" +
                    "                var TRANSITION_COOLDOWN = 1500;\n" +
                    "                \n" +
                    "                // Make currentView global so it can be cleaned up\n" +
                    "                window.currentView = 'conversations';\n" +
                    "                var observerActive = true;\n" +
                    "                \n" +
                    "                const isRTL = document.documentElement.dir === 'rtl' || \n" +
                    "                              window.getComputedStyle(document.documentElement).direction === 'rtl';\n" +
                    "\n" +
                    "                \n" +
                    "                // Panel detection functions\n" +
                    "                function getConversationPanel() {\n" +
                    "                    var panels = document.querySelectorAll('.two > div');\n" +
                    "                    for (var i = 0; i < panels.length; i++) {\n" +
                    "                        if (panels[i].querySelector('[role=grid]')) {\n" +
                    "                            return panels[i];\n" +
                    "                        }\n" +
                    "                    }\n" +
                    "                    return panels[3] || null;\n" +
                    "                }\n" +
                    "\n" +
                    "                \n" +
                    "                function getChatPanel() {\n" +
                    "                    var panels = document.querySelectorAll('.two > div');\n" +
                    "                    // Simple log - just the count\n" +
                    "                    console.log('Total panels:', panels.length);\n" +
                    "\n" +
                    "                    // Log each panel\n" +
                    "                    panels.forEach(function(panel, index) {\n" +
                    "                        console.log('Panel ' + index + ':', panel);\n" +
                    "                    });\n" +
                    "\n" +
                    "                    // Detailed log with useful information\n" +
                    "                    console.log('=== All Panels Details ===');\n" +
                    "                    for (var i = 0; i < panels.length; i++) {\n" +
                    "                        console.log('\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500');\n" +
                    "                        console.log('Panel ' + i);\n" +
                    "                        console.log('  Element:', panels[i]);\n" +
                    "                        console.log('  Classes:', panels[i].className);\n" +
                    "                        console.log('  Width:', panels[i].offsetWidth + 'px');\n" +
                    "                        console.log('  Height:', panels[i].offsetHeight + 'px');\n" +
                    "                        console.log('  Display:', window.getComputedStyle(panels[i]).display);\n" +
                    "                        console.log('  Position:', window.getComputedStyle(panels[i]).position);\n" +
                    "                        console.log('  Child count:', panels[i].children.length);\n" +
                    "                    }\n" +
                    "                    for (var i = 0; i < panels.length; i++) {\n" +
                    "                        if (panels[i].querySelector('#main')) {\n" +
                    "                            return panels[i];\n" +
                    "                        }\n" +
                    "                    }\n" +
                    "                    return null;\n" +
                    "                }\n" +
                    "\n" +
                    "                \n" +
                    "// Get sidebar panel - the one actually at X position 0\n" +
                    "function getSidebarPanel() {\n" +
                    "    var panels = document.querySelectorAll('.two > div');\n" +
                    "    console.log('\uD83D\uDD0D getSidebarPanel - checking', panels.length, 'panels');\n" +
                    "    \n" +
                    "    for (var i = 0; i < panels.length; i++) {\n" +
                    "        var rect = panels[i].getBoundingClientRect();\n" +
                    "        var style = window.getComputedStyle(panels[i]);\n" +
                    "        var hasIcons = panels[i].querySelector('span[data-icon]');\n" +
                    "        \n" +
                    "        console.log('  Panel', i, '- left:', rect.left, 'width:', rect.width, 'hasIcons:', !!hasIcons);\n" +
                    "        \n" +
                    "        // \u2705 Sidebar is at left:0 and narrow and has icons\n" +
                    "        if (rect.left === 0 && rect.width <= 100 && hasIcons) {\n" +
                    "            console.log('  \u2705 Selected as sidebar (at left:0, narrow, has icons)');\n" +
                    "            return panels[i];\n" +
                    "        }\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('  \u274C No sidebar found at left:0');\n" +
                    "    return null;\n" +
                    "}\n" +
                    "\n" +
                    "                \n" +
                    "                \n" +
                    "                \n" +
                    "                // Check if chat is actually visible (not just exists in DOM)\n" +
                    "                function isChatActuallyVisible() {\n" +
                    "                    var chatPanel = getChatPanel();\n" +
                    "                    if (!chatPanel) {\n" +
                    "                        console.log('\uD83D\uDEAB No chat panel found');\n" +
                    "                        return false;\n" +
                    "                    }\n" +
                    "                    \n" +
                    "                    var mainChat = document.querySelector('#main');\n" +
                    "                    var hasActiveHeader = mainChat && mainChat.querySelector('header');\n" +
                    "                    \n" +
                    "                    if (!hasActiveHeader) {\n" +
                    "                        console.log('\uD83D\uDEAB No active chat header');\n" +
                    "                        return false;\n" +
                    "                    }\n" +
                    "                    \n" +
                    "                    // \u2705 Simple check: if we hid it (z-index: 1), it's not visible\n" +
                    "                    var style = window.getComputedStyle(chatPanel);\n" +
                    "                    var zIndex = parseInt(style.zIndex) || 0;\n" +
                    "                    \n" +
                    "                    if (zIndex <= 10) {  // 10 or less means we hid it\n" +
                    "                        console.log('\uD83D\uDEAB Chat hidden (z-index: ' + zIndex + ')');\n" +
                    "                        return false;\n" +
                    "                    }\n" +
                    "                    \n" +
                    "                    // \u2705 High z-index means it's actually visible\n" +
                    "                    console.log('\u2705 Chat is visible (z-index: ' + zIndex + ')');\n" +
                    "                    return true;\n" +
                    "                }\n" +
                    "                \n" +
                    "                \n" +
                    "                function ensureRowsClickable() {\n" +
                    "                    var convPanel = getConversationPanel();\n" +
                    "                    if (!convPanel) return;\n" +
                    "                    \n" +
                    "                    var rows = convPanel.querySelectorAll('[role=row]');\n" +
                    "                    for (var i = 0; i < rows.length; i++) {\n" +
                    "                        rows[i].style.pointerEvents = 'auto';\n" +
                    "                        rows[i].style.cursor = 'pointer';\n" +
                    "                    }\n" +
                    "                    console.log('\u2713 Ensured', rows.length, 'rows are clickable');\n" +
                    "                }\n" +
                    "                \n" +
                    "                // Show conversations WITH sidebar\n" +
                    "               window.showConversations = function() {\n" +
                    "    console.log('>>> \uD83D\uDCF1 Showing conversations + sidebar (' + SIDEBAR_WIDTH + 'px)');\n" +
                    "    lastTransition = Date.now();\n" +
                    "    observerActive = false;\n" +
                    "    console.log('\uD83D\uDD12 Observer disabled');\n" +
                    "    \n" +
                    "    window.currentView = 'conversations';\n" +
                    "    console.log('\u2705 Set currentView to: conversations');\n" +
                    "    \n" +
                    "    var allPanels = document.querySelectorAll('.two > div');\n" +
                    "    console.log('\uD83D\uDD0D Total panels:', allPanels.length);\n" +
                    "    \n" +
                    "    var sidebarPanel = null;\n" +
                    "    var convPanel = null;\n" +
                    "    var chatPanels = [];\n" +
                    "    \n" +
                    "    // Identify the panels we need to control\n" +
                    "    for (var i = 0; i < allPanels.length; i++) {\n" +
                    "        var panel = allPanels[i];\n" +
                    "        var hasGrid = !!panel.querySelector('[role=grid]');\n" +
                    "        var hasMain = !!panel.querySelector('#main');\n" +
                    "        var hasIcons = !!panel.querySelector('span[data-icon]');\n" +
                    "        var width = panel.offsetWidth;\n" +
                    "        \n" +
                    "        // Conversation panel\n" +
                    "        if (hasGrid) {\n" +
                    "            convPanel = panel;\n" +
                    "            console.log('\u2705 Panel', i, 'is CONVERSATION panel');\n" +
                    "        }\n" +
                    "        \n" +
                    "        // Sidebar: narrow with icons\n" +
                    "        if (hasIcons && width <= 100 && !hasGrid && !hasMain) {\n" +
                    "            sidebarPanel = panel;\n" +
                    "            console.log('\u2705 Panel', i, 'is SIDEBAR panel');\n" +
                    "        }\n" +
                    "        \n" +
                    "        // Chat panels: collect all of them\n" +
                    "        if (hasMain) {\n" +
                    "            chatPanels.push(panel);\n" +
                    "            console.log('\u2705 Panel', i, 'is CHAT panel');\n" +
                    "        }\n" +
                    "    }\n" +
                    "    \n" +
                    "    // Show sidebar\n" +
                    "    if (sidebarPanel) {\n" +
                    "       if (isRTL) {\n" +
                    "        // RTL: Sidebar on RIGHT\n" +
                    "        sidebarPanel.style.cssText =\n" +
                    "            'position: fixed !important; ' +\n" +
                    "            'right: 0 !important; ' +\n" +
                    "            'top: 0 !important; ' +\n" +
                    "            'width: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "            'min-width: 0 !important; ' +       // defeat WA min-width clamp (keep rail at 60px)\n" +
                    "            'max-width: none !important; ' +\n" +
                    "            'height: 100vh !important; ' +\n" +
                    "            'display: flex !important; ' +\n" +
                    "            'z-index: 300 !important; ' +\n" +
                    "            'pointer-events: auto !important; ' +\n" +
                    "            'visibility: visible !important;';\n" +
                    "        } else {\n" +
                    "            // LTR: Sidebar on LEFT\n" +
                    "            sidebarPanel.style.cssText =\n" +
                    "                'position: fixed !important; ' +\n" +
                    "                'left: 0 !important; ' +\n" +
                    "                'top: 0 !important; ' +\n" +
                    "                'width: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp (keep rail at 60px)\n" +
                    "                'max-width: none !important; ' +\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 300 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "        }\n" +
                    "        console.log('\u2713 Sidebar shown (RTL: ' + isRTL + ')');\n" +
                    "    }\n" +
                    "    \n" +
                    "    // Show conversation panel\n" +
                    "    if (convPanel) {\n" +
                    "        if (isRTL) {\n" +
                    "            // RTL: Conv panel on LEFT, offset from right\n" +
                    "            convPanel.style.cssText =\n" +
                    "                'position: fixed !important; ' +\n" +
                    "                'right: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "                'top: 0 !important; ' +\n" +
                    "                'width: calc(100vw - ' + SIDEBAR_WIDTH + 'px) !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp\n" +
                    "                'max-width: none !important; ' +    // defeat WA max-width:45% clamp (else stays ~45vw)\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 200 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "        } else {\n" +
                    "            // LTR: Conv panel on RIGHT, offset from left\n" +
                    "            convPanel.style.cssText =\n" +
                    "                'position: fixed !important; ' +\n" +
                    "                'left: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "                'top: 0 !important; ' +\n" +
                    "                'width: calc(100vw - ' + SIDEBAR_WIDTH + 'px) !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp\n" +
                    "                'max-width: none !important; ' +    // defeat WA max-width:45% clamp (else stays ~45vw)\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 200 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "        }\n" +
                    "        \n" +
                    "        setTimeout(function() {\n" +
                    "            ensureRowsClickable();\n" +
                    "        }, 50);\n" +
                    "        \n" +
                    "        setTimeout(function() {\n" +
                    "            ensureRowsClickable();\n" +
                    "        }, 300);\n" +
                    "        \n" +
                    "        console.log('\u2713 Conversation panel visible');\n" +
                    "    }\n" +
                    "    \n" +
                    "    // \u2705 Hide ALL chat panels (remove their styles to hide them)\n" +
                    "    for (var i = 0; i < chatPanels.length; i++) {\n" +
                    "        chatPanels[i].style.cssText = ''; // \u2705 Remove all inline styles\n" +
                    "        console.log('\u2713 Chat panel', i, 'styles removed');\n" +
                    "    }\n" +
                    "    \n" +
                    "    // \u2705 DON'T touch other panels - they need to stay for status, new chat, etc.\n" +
                    "    \n" +
                    "    setTimeout(function() {\n" +
                    "        console.log('\uD83D\uDD13 Observer re-enabled');\n" +
                    "    }, 1500);\n" +
                    "    \n" +
                    "    if (window.AndroidInterface) {\n" +
                    "        try {\n" +
                    "            AndroidInterface.onChatClosed();\n" +
                    "        } catch(e) {}\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('\u2705 Conversations shown');\n" +
                    "};        \n" +
                    "                // Show chat ONLY (hide sidebar + conversations)\n" +
                    "                // Show chat ONLY (hide sidebar + conversations)\n" +
                    "window.showChat = function() {\n" +
                    "    setTimeout(function() {\n" +
                    "        var main = document.querySelector('#main');\n" +
                    "        if (!main) return;\n" +
                    "        var header = main.querySelector('header');\n" +
                    "        if (!header) return;\n" +
                    "        var buttons = header.querySelectorAll('button');\n" +
                    "        for (var i = 0; i < buttons.length; i++) {\n" +
                    "            if (buttons[i].querySelectorAll('svg').length === 2 && buttons[i].parentElement.tagName === 'SPAN') {\n" +
                    "                buttons[i].style.display = 'none';\n" +
                    "                break;\n" +
                    "            }\n" +
                    "        }\n" +
                    "    }, 300);\n" +
                    "    console.log('>>> \uD83D\uDCAC Showing chat only');\n" +
                    "    lastTransition = Date.now();\n" +
                    "    observerActive = false;\n" +
                    "    console.log('\uD83D\uDD12 Observer disabled');\n" +
                    "    \n" +
                    "    window.currentView = 'chat';\n" +
                    "    \n" +
                    "    // Wait for the ACTIVE chat panel\n" +
                    "    var attempts = 0;\n" +
                    "    var maxAttempts = 20;\n" +
                    "    \n" +
                    "    var waitForChatPanel = setInterval(function() {\n" +
                    "        attempts++;\n" +
                    "        \n" +
                    "        var panels = document.querySelectorAll('.two > div');\n" +
                    "        var activeChatPanel = null;\n" +
                    "        var convPanel = null;\n" +
                    "        var sidebarPanel = null;\n" +
                    "        \n" +
                    "        // Find the active chat panel and conversation panel\n" +
                    "        for (var i = 0; i < panels.length; i++) {\n" +
                    "            var mainEl = panels[i].querySelector('#main');\n" +
                    "            if (mainEl && mainEl.querySelector('header')) {\n" +
                    "                activeChatPanel = panels[i];\n" +
                    "                console.log('\u2705 Found ACTIVE chat panel at index', i);\n" +
                    "            }\n" +
                    "            \n" +
                    "            if (panels[i].querySelector('[role=grid]')) {\n" +
                    "                convPanel = panels[i];\n" +
                    "                console.log('\u2705 Found conversation panel at index', i);\n" +
                    "            }\n" +
                    "            \n" +
                    "            var hasIcons = panels[i].querySelector('span[data-icon]');\n" +
                    "            var width = panels[i].offsetWidth;\n" +
                    "            if (hasIcons && width <= 100) {\n" +
                    "                sidebarPanel = panels[i];\n" +
                    "                console.log('\u2705 Found sidebar panel at index', i);\n" +
                    "            }\n" +
                    "        }\n" +
                    "        \n" +
                    "        if (activeChatPanel) {\n" +
                    "            clearInterval(waitForChatPanel);\n" +
                    "            \n" +
                    "            // \u2705 Hide ONLY sidebar and conversation panel\n" +
                    "            // Leave all other panels untouched!\n" +
                    "            \n" +
                    "            if (sidebarPanel) {\n" +
                    "                const sidebarCSS = isRTL \n" +
                    "                    ? 'position: fixed !important; right: -100px !important; '\n" +
                    "                    : 'position: fixed !important; left: -100px !important; ';\n" +
                    "                sidebarPanel.style.cssText = \n" +
                    "                    sidebarCSS +\n" +
                    "                    'pointer-events: none !important; ' +\n" +
                    "                    'visibility: hidden !important;';\n" +
                    "                console.log('\u2713 Sidebar hidden');\n" +
                    "            }\n" +
                    "            \n" +
                    "            if (convPanel) {\n" +
                    "                const convCSS = isRTL \n" +
                    "                    ? 'position: fixed !important; right: -100vw !important; '\n" +
                    "                    : 'position: fixed !important; left: -100vw !important; ';\n" +
                    "                convPanel.style.cssText = \n" +
                    "                    convCSS +\n" +
                    "                    'pointer-events: none !important; ' +\n" +
                    "                    'visibility: hidden !important;';\n" +
                    "                console.log('\u2713 Conversation panel hidden');\n" +
                    "            }\n" +
                    "            \n" +
                    "            const activeChatCSS = isRTL \n" +
                    "                ? 'position: fixed !important; right: 0 !important; inset-block-start: 0 !important; '\n" +
                    "                : 'position: fixed !important; left: 0 !important; top: 0 !important; ';\n" +
                    "\n" +
                    "            \n" +
                    "            // Show the active chat panel\n" +
                    "            activeChatPanel.style.cssText =\n" +
                    "                activeChatCSS +\n" +
                    "                'width: 100vw !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp\n" +
                    "                'max-width: none !important; ' +    // defeat WA max-width:45% clamp (else stays ~45vw)\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 300 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "            console.log('\u2713 Active chat panel shown');\n" +
                    "            \n" +
                    "            // \u2705 DON'T touch other panels - let them stay as they are\n" +
                    "            \n" +
                    "            setTimeout(function() {\n" +
                    "                console.log('\uD83D\uDD13 Observer re-enabled');\n" +
                    "            }, 1500);\n" +
                    "            \n" +
                    "            if (window.AndroidInterface) {\n" +
                    "                try {\n" +
                    "                    AndroidInterface.onChatOpened();\n" +
                    "                } catch(e) {}\n" +
                    "            }\n" +
                    "            \n" +
                    "        } else if (attempts >= maxAttempts) {\n" +
                    "            console.log('\u274C No active chat panel found after', maxAttempts * 100, 'ms');\n" +
                    "            clearInterval(waitForChatPanel);\n" +
                    "            window.currentView = 'conversations';\n" +
                    "        } else {\n" +
                    "            console.log('\u23F3 Waiting for active chat panel... attempt', attempts);\n" +
                    "        }\n" +
                    "    }, 100);\n" +
                    "};\n" +
                    "                \n" +
                    "               \n" +
                    "                // Observer - checks observerActive flag\n" +
                    "                // Store as window variable so we can clean it up later\n" +
                    "                window.whatsappObserver = new MutationObserver(function(mutations) {\n" +
                    "                \n" +
                    "                    \n" +
                    "//                    var mainChat = document.querySelector('#main');\n" +
                    "//                    var hasActiveChat = mainChat && mainChat.querySelector('header');\n" +
                    "//                    console.log(hasActiveChat)\n" +
                    "//\n" +
                    "//                    if (hasActiveChat && window.currentView !== 'chat') {\n" +
                    "//                        console.log('\uD83D\uDD14 Chat detected by observer');\n" +
                    "//                        setTimeout(function() {\n" +
                    "//                            window.showChat();\n" +
                    "//                        }, 50);\n" +
                    "//                    }\n" +
                    "                });\n" +
                    "                \n" +
                    "                // Start observing\n" +
                    "                var appEl = document.querySelector('#app');\n" +
                    "                if (appEl) {\n" +
                    "                    window.whatsappObserver.observe(appEl, {\n" +
                    "                        childList: true,\n" +
                    "                        subtree: true,\n" +
                    "                        attributes: true,\n" +
                    "                        attributeFilter: ['class', 'style']\n" +
                    "                    });\n" +
                    "                    console.log('\u2713 Observer started');\n" +
                    "                }\n" +
                    "                \n" +
                    "                // Listen for conversation clicks\n" +
                    "                // Listen for conversation clicks\n" +
                    "// Listen for conversation clicks\n" +
                    "document.addEventListener('click', function(e) {\n" +
                    "    var clickX = e.clientX;\n" +
                    "    console.log('\u23ED\uFE0F Click at X=' + clickX + ', currentView:', window.currentView);\n" +
                    "    \n" +
                    "    if (window.currentView !== 'conversations') {\n" +
                    "        console.log('\u274C Not in conversations view, ignoring click');\n" +
                    "        return;\n" +
                    "    }\n" +
                    "    \n" +
                    "    if (clickX < 60) {\n" +
                    "        console.log('\uD83D\uDCCD SIDEBAR click (X < 60) - letting WhatsApp handle');\n" +
                    "        return;\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('\uD83D\uDCDD CONVERSATION AREA click (X >= 60)');\n" +
                    "    \n" +
                    "    // Check for conversation row\n" +
                    "    var row = e.target.closest('[role=row]');\n" +
                    "    if (row) {\n" +
                    "        console.log('\uD83D\uDC46 Conversation row found');\n" +
                    "        window.showChat();\n" +
                    "        return;\n" +
                    "    }\n" +
                    "    \n" +
                    "    // Check for listitem\n" +
                    "    var listitem = e.target.closest('[role=listitem]');\n" +
                    "    if (listitem) {\n" +
                    "        var parent = listitem.parentElement;\n" +
                    "        \n" +
                    "        // \u2705 Contact selector: parent has class containing \"x1y332i5\"\n" +
                    "        // Status selector: parent element is empty, so we check grandparent\n" +
                    "        if (parent && parent.className && parent.className.includes('x1y332i5')) {\n" +
                    "            console.log('\uD83D\uDC46 CONTACT in selector (parent has x1y332i5)');\n" +
                    "            window.currentView = 'chat';\n" +
                    "            window.showChat();\n" +
                    "            return;\n" +
                    "        } else {\n" +
                    "            console.log('\uD83D\uDCF1 STATUS or other listitem (parent lacks x1y332i5) - letting WhatsApp handle');\n" +
                    "            return;\n" +
                    "        }\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('\uD83E\uDD37 Other click - letting WhatsApp handle');\n" +
                    "}, true);\n" +
                    "                \n" +
                    "                var convListObserver = new MutationObserver(function() {\n" +
                    "                    if (window.currentView === 'conversations') {\n" +
                    "                        ensureRowsClickable();\n" +
                    "                    }\n" +
                    "                });\n" +
                    "                setTimeout(function() {\n" +
                    "                    var convPanel = getConversationPanel();\n" +
                    "                    if (convPanel) {\n" +
                    "                        convListObserver.observe(convPanel, {\n" +
                    "                            childList: true,\n" +
                    "                            subtree: true\n" +
                    "                        });\n" +
                    "                        console.log('\u2713 Conversation list observer started');\n" +
                    "                    }\n" +
                    "                }, 1000);       \n" +
                    "                // Initial state\n" +
                    "                setTimeout(function() {\n" +
                    "                    console.log('\uD83C\uDFAC Setting initial state...');\n" +
                    "                    var mainChat = document.querySelector('#main');\n" +
                    "                    if (mainChat && mainChat.querySelector('header')) {\n" +
                    "                        console.log('------------- Show chat -----------')\n" +
                    "                        window.showChat();\n" +
                    "                    } else {\n" +
                    "                        console.log('------------- Show convoersation -----------')\n" +
                    "                        window.showConversations();\n" +
                    "                    }\n" +
                    "                }, 500);\n" +
                    "                \n" +
                    "                console.log('\u2705 Navigation system v11 ready (cleanable)!');\n" +
                    "            })();",
                    null
                );
                // Called as soon as evaluateJavascript returns, which does not wait for the script
                // to run. The script's own timers fire later, at 500 ms for the initial view and
                // 1000 ms for the list observer, so the first view switch happens after this
                // bracket has closed.
                h.endInjection();
                // Variant 0 takes the Snackbar anchor from the host's views field, whereas the
                // default branch reads binding. Both give an ActivityViews, and only its root is
                // used.
                ActivityViews v = c.views;
                // root is cast to ConstraintLayout, so a different root layout type throws
                // ClassCastException here, after the script has already been queued. The Snackbar
                // shows on every pass that reaches this line, including repeat runs of the same
                // task.
                Snackbar.make((ConstraintLayout) v.root, "Advanced Mode activated", Snackbar.LENGTH_SHORT).show();
                break;
            }
            // Unlike variant 0, this branch ends without a Snackbar, so nothing visible tells the
            // user that this pass ran. Its gates are checked in the same order as variant 0, with
            // the login gate added last.
            case 1: { // only once logged in; clears the holder before injecting again
                // Same host-type rule as variant 0. A ZendaBexActivity here throws
                // ClassCastException.
                BaseWebCloner c = (BaseWebCloner) host;
                // The token is compared before the login state, so a stale task returns even if
                // the host has logged in since the task was created.
                if (t != c.navigationToken.value) return;
                // A host whose view is not ready drops the task here, and its loadState is not
                // read at all in that case.
                if (!c.isViewReady()) return;
                // Same default of true as variant 0, so only a stored false stops this variant.
                if (!c.getModePrefs().getBoolean("advanced_mode", true)) return;
                // Any loadState other than LOGGED_IN returns before clearInjection, so whatever
                // the holder kept from an earlier injection is left as it was.
                if (c.loadState != LoadState.LOGGED_IN) return;
                // Called on the holder before beginInjection, so in this variant the begin and end
                // bracket below always follows a clear.
                c.getHostInterface().clearInjection();
                // getHostInterface is called again instead of reusing the object cleared above. h2
                // is whatever it returns now, and that object receives the begin, the script and
                // the end.
                PageInterfaceHolder h2 = c.getHostInterface();
                // Each evaluation of the script adds another document click listener and creates
                // new observers, and the script disconnects none of them. Of those observers, only
                // window.whatsappObserver is stored on window; the list observer and the click
                // listener are held only inside the script.
                h2.beginInjection();
                // Same script as variant 0. In its showConversations, the last .two child holding
                // a [role=grid] becomes the list, and the last icon-bearing child at most 100px
                // wide with neither grid nor #main becomes the rail. Every child holding #main has
                // its inline style cleared. The rail is fixed at the start edge, 60px wide, at
                // z-index 300. The list sits beside it at z-index 200 with width calc(100vw -
                // 60px). On a 360px-wide viewport the list spans x 60 to 360 in left-to-right
                // layout; in right-to-left layout the same offsets are measured from the right.
                h2.webView.evaluateJavascript(
                    "            (function() {\n" +
                    "                console.log('\uD83D\uDE80 Setting up navigation system v11 (cleanable)...');\n" +
                    "                \n" +
                    "                // \u2699\uFE0F CONFIGURATION\n" +
                    "                var SIDEBAR_WIDTH = 60;\n" +
                    "                var lastTransition = 0;\n" +
                    "                var TRANSITION_COOLDOWN = 1500;\n" +
                    "                \n" +
                    "                // Make currentView global so it can be cleaned up\n" +
                    "                window.currentView = 'conversations';\n" +
                    "                var observerActive = true;\n" +
                    "                \n" +
                    "                const isRTL = document.documentElement.dir === 'rtl' || \n" +
                    "                              window.getComputedStyle(document.documentElement).direction === 'rtl';\n" +
                    "\n" +
                    "                \n" +
                    "                // Panel detection functions\n" +
                    "                function getConversationPanel() {\n" +
                    "                    var panels = document.querySelectorAll('.two > div');\n" +
                    "                    for (var i = 0; i < panels.length; i++) {\n" +
                    "                        if (panels[i].querySelector('[role=grid]')) {\n" +
                    "                            return panels[i];\n" +
                    "                        }\n" +
                    "                    }\n" +
                    "                    return panels[3] || null;\n" +
                    "                }\n" +
                    "\n" +
                    "                \n" +
                    "                function getChatPanel() {\n" +
                    "                    var panels = document.querySelectorAll('.two > div');\n" +
                    "                    // Simple log - just the count\n" +
                    "                    console.log('Total panels:', panels.length);\n" +
                    "\n" +
                    "                    // Log each panel\n" +
                    "                    panels.forEach(function(panel, index) {\n" +
                    "                        console.log('Panel ' + index + ':', panel);\n" +
                    "                    });\n" +
                    "\n" +
                    "                    // Detailed log with useful information\n" +
                    "                    console.log('=== All Panels Details ===');\n" +
                    "                    for (var i = 0; i < panels.length; i++) {\n" +
                    "                        console.log('\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500');\n" +
                    "                        console.log('Panel ' + i);\n" +
                    "                        console.log('  Element:', panels[i]);\n" +
                    "                        console.log('  Classes:', panels[i].className);\n" +
                    "                        console.log('  Width:', panels[i].offsetWidth + 'px');\n" +
                    "                        console.log('  Height:', panels[i].offsetHeight + 'px');\n" +
                    "                        console.log('  Display:', window.getComputedStyle(panels[i]).display);\n" +
                    "                        console.log('  Position:', window.getComputedStyle(panels[i]).position);\n" +
                    "                        console.log('  Child count:', panels[i].children.length);\n" +
                    "                    }\n" +
                    "                    for (var i = 0; i < panels.length; i++) {\n" +
                    "                        if (panels[i].querySelector('#main')) {\n" +
                    "                            return panels[i];\n" +
                    "                        }\n" +
                    "                    }\n" +
                    "                    return null;\n" +
                    "                }\n" +
                    "\n" +
                    "                \n" +
                    "// Get sidebar panel - the one actually at X position 0\n" +
                    "function getSidebarPanel() {\n" +
                    "    var panels = document.querySelectorAll('.two > div');\n" +
                    "    console.log('\uD83D\uDD0D getSidebarPanel - checking', panels.length, 'panels');\n" +
                    "    \n" +
                    "    for (var i = 0; i < panels.length; i++) {\n" +
                    "        var rect = panels[i].getBoundingClientRect();\n" +
                    "        var style = window.getComputedStyle(panels[i]);\n" +
                    "        var hasIcons = panels[i].querySelector('span[data-icon]');\n" +
                    "        \n" +
                    "        console.log('  Panel', i, '- left:', rect.left, 'width:', rect.width, 'hasIcons:', !!hasIcons);\n" +
                    "        \n" +
                    "        // \u2705 Sidebar is at left:0 and narrow and has icons\n" +
                    "        if (rect.left === 0 && rect.width <= 100 && hasIcons) {\n" +
                    "            console.log('  \u2705 Selected as sidebar (at left:0, narrow, has icons)');\n" +
                    "            return panels[i];\n" +
                    "        }\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('  \u274C No sidebar found at left:0');\n" +
                    "    return null;\n" +
                    "}\n" +
                    "\n" +
                    "                \n" +
                    "                \n" +
                    "                \n" +
                    "                // Check if chat is actually visible (not just exists in DOM)\n" +
                    "                function isChatActuallyVisible() {\n" +
                    "                    var chatPanel = getChatPanel();\n" +
                    "                    if (!chatPanel) {\n" +
                    "                        console.log('\uD83D\uDEAB No chat panel found');\n" +
                    "                        return false;\n" +
                    "                    }\n" +
                    "                    \n" +
                    "                    var mainChat = document.querySelector('#main');\n" +
                    "                    var hasActiveHeader = mainChat && mainChat.querySelector('header');\n" +
                    "                    \n" +
                    "                    if (!hasActiveHeader) {\n" +
                    "                        console.log('\uD83D\uDEAB No active chat header');\n" +
                    "                        return false;\n" +
                    "                    }\n" +
                    "                    \n" +
                    "                    // \u2705 Simple check: if we hid it (z-index: 1), it's not visible\n" +
                    "                    var style = window.getComputedStyle(chatPanel);\n" +
                    "                    var zIndex = parseInt(style.zIndex) || 0;\n" +
                    "                    \n" +
                    "                    if (zIndex <= 10) {  // 10 or less means we hid it\n" +
                    "                        console.log('\uD83D\uDEAB Chat hidden (z-index: ' + zIndex + ')');\n" +
                    "                        return false;\n" +
                    "                    }\n" +
                    "                    \n" +
                    "                    // \u2705 High z-index means it's actually visible\n" +
                    "                    console.log('\u2705 Chat is visible (z-index: ' + zIndex + ')');\n" +
                    "                    return true;\n" +
                    "                }\n" +
                    "                \n" +
                    "                \n" +
                    "                function ensureRowsClickable() {\n" +
                    "                    var convPanel = getConversationPanel();\n" +
                    "                    if (!convPanel) return;\n" +
                    "                    \n" +
                    "                    var rows = convPanel.querySelectorAll('[role=row]');\n" +
                    "                    for (var i = 0; i < rows.length; i++) {\n" +
                    "                        rows[i].style.pointerEvents = 'auto';\n" +
                    "                        rows[i].style.cursor = 'pointer';\n" +
                    "                    }\n" +
                    "                    console.log('\u2713 Ensured', rows.length, 'rows are clickable');\n" +
                    "                }\n" +
                    "                \n" +
                    "                // Show conversations WITH sidebar\n" +
                    "               window.showConversations = function() {\n" +
                    "    console.log('>>> \uD83D\uDCF1 Showing conversations + sidebar (' + SIDEBAR_WIDTH + 'px)');\n" +
                    "    lastTransition = Date.now();\n" +
                    "    observerActive = false;\n" +
                    "    console.log('\uD83D\uDD12 Observer disabled');\n" +
                    "    \n" +
                    "    window.currentView = 'conversations';\n" +
                    "    console.log('\u2705 Set currentView to: conversations');\n" +
                    "    \n" +
                    "    var allPanels = document.querySelectorAll('.two > div');\n" +
                    "    console.log('\uD83D\uDD0D Total panels:', allPanels.length);\n" +
                    "    \n" +
                    "    var sidebarPanel = null;\n" +
                    "    var convPanel = null;\n" +
                    "    var chatPanels = [];\n" +
                    "    \n" +
                    "    // Identify the panels we need to control\n" +
                    "    for (var i = 0; i < allPanels.length; i++) {\n" +
                    "        var panel = allPanels[i];\n" +
                    "        var hasGrid = !!panel.querySelector('[role=grid]');\n" +
                    "        var hasMain = !!panel.querySelector('#main');\n" +
                    "        var hasIcons = !!panel.querySelector('span[data-icon]');\n" +
                    "        var width = panel.offsetWidth;\n" +
                    "        \n" +
                    "        // Conversation panel\n" +
                    "        if (hasGrid) {\n" +
                    "            convPanel = panel;\n" +
                    "            console.log('\u2705 Panel', i, 'is CONVERSATION panel');\n" +
                    "        }\n" +
                    "        \n" +
                    "        // Sidebar: narrow with icons\n" +
                    "        if (hasIcons && width <= 100 && !hasGrid && !hasMain) {\n" +
                    "            sidebarPanel = panel;\n" +
                    "            console.log('\u2705 Panel', i, 'is SIDEBAR panel');\n" +
                    "        }\n" +
                    "        \n" +
                    "        // Chat panels: collect all of them\n" +
                    "        if (hasMain) {\n" +
                    "            chatPanels.push(panel);\n" +
                    "            console.log('\u2705 Panel', i, 'is CHAT panel');\n" +
                    "        }\n" +
                    "    }\n" +
                    "    \n" +
                    "    // Show sidebar\n" +
                    "    if (sidebarPanel) {\n" +
                    "       if (isRTL) {\n" +
                    "        // RTL: Sidebar on RIGHT\n" +
                    "        sidebarPanel.style.cssText =\n" +
                    "            'position: fixed !important; ' +\n" +
                    "            'right: 0 !important; ' +\n" +
                    "            'top: 0 !important; ' +\n" +
                    "            'width: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "            'min-width: 0 !important; ' +       // defeat WA min-width clamp (keep rail at 60px)\n" +
                    "            'max-width: none !important; ' +\n" +
                    "            'height: 100vh !important; ' +\n" +
                    "            'display: flex !important; ' +\n" +
                    "            'z-index: 300 !important; ' +\n" +
                    "            'pointer-events: auto !important; ' +\n" +
                    "            'visibility: visible !important;';\n" +
                    "        } else {\n" +
                    "            // LTR: Sidebar on LEFT\n" +
                    "            sidebarPanel.style.cssText =\n" +
                    "                'position: fixed !important; ' +\n" +
                    "                'left: 0 !important; ' +\n" +
                    "                'top: 0 !important; ' +\n" +
                    "                'width: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp (keep rail at 60px)\n" +
                    "                'max-width: none !important; ' +\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 300 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "        }\n" +
                    "        console.log('\u2713 Sidebar shown (RTL: ' + isRTL + ')');\n" +
                    "    }\n" +
                    "    \n" +
                    "    // Show conversation panel\n" +
                    "    if (convPanel) {\n" +
                    "        if (isRTL) {\n" +
                    "            // RTL: Conv panel on LEFT, offset from right\n" +
                    "            convPanel.style.cssText =\n" +
                    "                'position: fixed !important; ' +\n" +
                    "                'right: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "                'top: 0 !important; ' +\n" +
                    "                'width: calc(100vw - ' + SIDEBAR_WIDTH + 'px) !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp\n" +
                    "                'max-width: none !important; ' +    // defeat WA max-width:45% clamp (else stays ~45vw)\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 200 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "        } else {\n" +
                    "            // LTR: Conv panel on RIGHT, offset from left\n" +
                    "            convPanel.style.cssText =\n" +
                    "                'position: fixed !important; ' +\n" +
                    "                'left: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "                'top: 0 !important; ' +\n" +
                    "                'width: calc(100vw - ' + SIDEBAR_WIDTH + 'px) !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp\n" +
                    "                'max-width: none !important; ' +    // defeat WA max-width:45% clamp (else stays ~45vw)\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 200 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "        }\n" +
                    "        \n" +
                    "        setTimeout(function() {\n" +
                    "            ensureRowsClickable();\n" +
                    "        }, 50);\n" +
                    "        \n" +
                    "        setTimeout(function() {\n" +
                    "            ensureRowsClickable();\n" +
                    "        }, 300);\n" +
                    "        \n" +
                    "        console.log('\u2713 Conversation panel visible');\n" +
                    "    }\n" +
                    "    \n" +
                    "    // \u2705 Hide ALL chat panels (remove their styles to hide them)\n" +
                    "    for (var i = 0; i < chatPanels.length; i++) {\n" +
                    "        chatPanels[i].style.cssText = ''; // \u2705 Remove all inline styles\n" +
                    "        console.log('\u2713 Chat panel', i, 'styles removed');\n" +
                    "    }\n" +
                    "    \n" +
                    "    // \u2705 DON'T touch other panels - they need to stay for status, new chat, etc.\n" +
                    "    \n" +
                    "    setTimeout(function() {\n" +
                    "        console.log('\uD83D\uDD13 Observer re-enabled');\n" +
                    "    }, 1500);\n" +
                    "    \n" +
                    "    if (window.AndroidInterface) {\n" +
                    "        try {\n" +
                    "            AndroidInterface.onChatClosed();\n" +
                    "        } catch(e) {}\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('\u2705 Conversations shown');\n" +
                    "};        \n" +
                    "                // Show chat ONLY (hide sidebar + conversations)\n" +
                    "                // Show chat ONLY (hide sidebar + conversations)\n" +
                    "window.showChat = function() {\n" +
                    "    setTimeout(function() {\n" +
                    "        var main = document.querySelector('#main');\n" +
                    "        if (!main) return;\n" +
                    "        var header = main.querySelector('header');\n" +
                    "        if (!header) return;\n" +
                    "        var buttons = header.querySelectorAll('button');\n" +
                    "        for (var i = 0; i < buttons.length; i++) {\n" +
                    "            if (buttons[i].querySelectorAll('svg').length === 2 && buttons[i].parentElement.tagName === 'SPAN') {\n" +
                    "                buttons[i].style.display = 'none';\n" +
                    "                break;\n" +
                    "            }\n" +
                    "        }\n" +
                    "    }, 300);\n" +
                    "    console.log('>>> \uD83D\uDCAC Showing chat only');\n" +
                    "    lastTransition = Date.now();\n" +
                    "    observerActive = false;\n" +
                    "    console.log('\uD83D\uDD12 Observer disabled');\n" +
                    "    \n" +
                    "    window.currentView = 'chat';\n" +
                    "    \n" +
                    "    // Wait for the ACTIVE chat panel\n" +
                    "    var attempts = 0;\n" +
                    "    var maxAttempts = 20;\n" +
                    "    \n" +
                    "    var waitForChatPanel = setInterval(function() {\n" +
                    "        attempts++;\n" +
                    "        \n" +
                    "        var panels = document.querySelectorAll('.two > div');\n" +
                    "        var activeChatPanel = null;\n" +
                    "        var convPanel = null;\n" +
                    "        var sidebarPanel = null;\n" +
                    "        \n" +
                    "        // Find the active chat panel and conversation panel\n" +
                    "        for (var i = 0; i < panels.length; i++) {\n" +
                    "            var mainEl = panels[i].querySelector('#main');\n" +
                    "            if (mainEl && mainEl.querySelector('header')) {\n" +
                    "                activeChatPanel = panels[i];\n" +
                    "                console.log('\u2705 Found ACTIVE chat panel at index', i);\n" +
                    "            }\n" +
                    "            \n" +
                    "            if (panels[i].querySelector('[role=grid]')) {\n" +
                    "                convPanel = panels[i];\n" +
                    "                console.log('\u2705 Found conversation panel at index', i);\n" +
                    "            }\n" +
                    "            \n" +
                    "            var hasIcons = panels[i].querySelector('span[data-icon]');\n" +
                    "            var width = panels[i].offsetWidth;\n" +
                    "            if (hasIcons && width <= 100) {\n" +
                    "                sidebarPanel = panels[i];\n" +
                    "                console.log('\u2705 Found sidebar panel at index', i);\n" +
                    "            }\n" +
                    "        }\n" +
                    "        \n" +
                    "        if (activeChatPanel) {\n" +
                    "            clearInterval(waitForChatPanel);\n" +
                    "            \n" +
                    "            // \u2705 Hide ONLY sidebar and conversation panel\n" +
                    "            // Leave all other panels untouched!\n" +
                    "            \n" +
                    "            if (sidebarPanel) {\n" +
                    "                const sidebarCSS = isRTL \n" +
                    "                    ? 'position: fixed !important; right: -100px !important; '\n" +
                    "                    : 'position: fixed !important; left: -100px !important; ';\n" +
                    "                sidebarPanel.style.cssText = \n" +
                    "                    sidebarCSS +\n" +
                    "                    'pointer-events: none !important; ' +\n" +
                    "                    'visibility: hidden !important;';\n" +
                    "                console.log('\u2713 Sidebar hidden');\n" +
                    "            }\n" +
                    "            \n" +
                    "            if (convPanel) {\n" +
                    "                const convCSS = isRTL \n" +
                    "                    ? 'position: fixed !important; right: -100vw !important; '\n" +
                    "                    : 'position: fixed !important; left: -100vw !important; ';\n" +
                    "                convPanel.style.cssText = \n" +
                    "                    convCSS +\n" +
                    "                    'pointer-events: none !important; ' +\n" +
                    "                    'visibility: hidden !important;';\n" +
                    "                console.log('\u2713 Conversation panel hidden');\n" +
                    "            }\n" +
                    "            \n" +
                    "            const activeChatCSS = isRTL \n" +
                    "                ? 'position: fixed !important; right: 0 !important; inset-block-start: 0 !important; '\n" +
                    "                : 'position: fixed !important; left: 0 !important; top: 0 !important; ';\n" +
                    "\n" +
                    "            \n" +
                    "            // Show the active chat panel\n" +
                    "            activeChatPanel.style.cssText =\n" +
                    "                activeChatCSS +\n" +
                    "                'width: 100vw !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp\n" +
                    "                'max-width: none !important; ' +    // defeat WA max-width:45% clamp (else stays ~45vw)\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 300 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "            console.log('\u2713 Active chat panel shown');\n" +
                    "            \n" +
                    "            // \u2705 DON'T touch other panels - let them stay as they are\n" +
                    "            \n" +
                    "            setTimeout(function() {\n" +
                    "                console.log('\uD83D\uDD13 Observer re-enabled');\n" +
                    "            }, 1500);\n" +
                    "            \n" +
                    "            if (window.AndroidInterface) {\n" +
                    "                try {\n" +
                    "                    AndroidInterface.onChatOpened();\n" +
                    "                } catch(e) {}\n" +
                    "            }\n" +
                    "            \n" +
                    "        } else if (attempts >= maxAttempts) {\n" +
                    "            console.log('\u274C No active chat panel found after', maxAttempts * 100, 'ms');\n" +
                    "            clearInterval(waitForChatPanel);\n" +
                    "            window.currentView = 'conversations';\n" +
                    "        } else {\n" +
                    "            console.log('\u23F3 Waiting for active chat panel... attempt', attempts);\n" +
                    "        }\n" +
                    "    }, 100);\n" +
                    "};\n" +
                    "                \n" +
                    "               \n" +
                    "                // Observer - checks observerActive flag\n" +
                    "                // Store as window variable so we can clean it up later\n" +
                    "                window.whatsappObserver = new MutationObserver(function(mutations) {\n" +
                    "                \n" +
                    "                    \n" +
                    "//                    var mainChat = document.querySelector('#main');\n" +
                    "//                    var hasActiveChat = mainChat && mainChat.querySelector('header');\n" +
                    "//                    console.log(hasActiveChat)\n" +
                    "//\n" +
                    "//                    if (hasActiveChat && window.currentView !== 'chat') {\n" +
                    "//                        console.log('\uD83D\uDD14 Chat detected by observer');\n" +
                    "//                        setTimeout(function() {\n" +
                    "//                            window.showChat();\n" +
                    "//                        }, 50);\n" +
                    "//                    }\n" +
                    "                });\n" +
                    "                \n" +
                    "                // Start observing\n" +
                    "                var appEl = document.querySelector('#app');\n" +
                    "                if (appEl) {\n" +
                    "                    window.whatsappObserver.observe(appEl, {\n" +
                    "                        childList: true,\n" +
                    "                        subtree: true,\n" +
                    "                        attributes: true,\n" +
                    "                        attributeFilter: ['class', 'style']\n" +
                    "                    });\n" +
                    "                    console.log('\u2713 Observer started');\n" +
                    "                }\n" +
                    "                \n" +
                    "                // Listen for conversation clicks\n" +
                    "                // Listen for conversation clicks\n" +
                    "// Listen for conversation clicks\n" +
                    "document.addEventListener('click', function(e) {\n" +
                    "    var clickX = e.clientX;\n" +
                    "    console.log('\u23ED\uFE0F Click at X=' + clickX + ', currentView:', window.currentView);\n" +
                    "    \n" +
                    "    if (window.currentView !== 'conversations') {\n" +
                    "        console.log('\u274C Not in conversations view, ignoring click');\n" +
                    "        return;\n" +
                    "    }\n" +
                    "    \n" +
                    "    if (clickX < 60) {\n" +
                    "        console.log('\uD83D\uDCCD SIDEBAR click (X < 60) - letting WhatsApp handle');\n" +
                    "        return;\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('\uD83D\uDCDD CONVERSATION AREA click (X >= 60)');\n" +
                    "    \n" +
                    "    // Check for conversation row\n" +
                    "    var row = e.target.closest('[role=row]');\n" +
                    "    if (row) {\n" +
                    "        console.log('\uD83D\uDC46 Conversation row found');\n" +
                    "        window.showChat();\n" +
                    "        return;\n" +
                    "    }\n" +
                    "    \n" +
                    "    // Check for listitem\n" +
                    "    var listitem = e.target.closest('[role=listitem]');\n" +
                    "    if (listitem) {\n" +
                    "        var parent = listitem.parentElement;\n" +
                    "        \n" +
                    "        // \u2705 Contact selector: parent has class containing \"x1y332i5\"\n" +
                    "        // Status selector: parent element is empty, so we check grandparent\n" +
                    "        if (parent && parent.className && parent.className.includes('x1y332i5')) {\n" +
                    "            console.log('\uD83D\uDC46 CONTACT in selector (parent has x1y332i5)');\n" +
                    "            window.currentView = 'chat';\n" +
                    "            window.showChat();\n" +
                    "            return;\n" +
                    "        } else {\n" +
                    "            console.log('\uD83D\uDCF1 STATUS or other listitem (parent lacks x1y332i5) - letting WhatsApp handle');\n" +
                    "            return;\n" +
                    "        }\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('\uD83E\uDD37 Other click - letting WhatsApp handle');\n" +
                    "}, true);\n" +
                    "                \n" +
                    "                var convListObserver = new MutationObserver(function() {\n" +
                    "                    if (window.currentView === 'conversations') {\n" +
                    "                        ensureRowsClickable();\n" +
                    "                    }\n" +
                    "                });\n" +
                    "                setTimeout(function() {\n" +
                    "                    var convPanel = getConversationPanel();\n" +
                    "                    if (convPanel) {\n" +
                    "                        convListObserver.observe(convPanel, {\n" +
                    "                            childList: true,\n" +
                    "                            subtree: true\n" +
                    "                        });\n" +
                    "                        console.log('\u2713 Conversation list observer started');\n" +
                    "                    }\n" +
                    "                }, 1000);       \n" +
                    "                // Initial state\n" +
                    "                setTimeout(function() {\n" +
                    "                    console.log('\uD83C\uDFAC Setting initial state...');\n" +
                    "                    var mainChat = document.querySelector('#main');\n" +
                    "                    if (mainChat && mainChat.querySelector('header')) {\n" +
                    "                        console.log('------------- Show chat -----------')\n" +
                    "                        window.showChat();\n" +
                    "                    } else {\n" +
                    "                        console.log('------------- Show convoersation -----------')\n" +
                    "                        window.showConversations();\n" +
                    "                    }\n" +
                    "                }, 500);\n" +
                    "                \n" +
                    "                console.log('\u2705 Navigation system v11 ready (cleanable)!');\n" +
                    "            })();",
                    null
                );
                // From here on, view switches come from the script's click listener, not from this
                // task. The listener runs in the capture phase on document and never cancels the
                // event, so the page still handles every click. It acts only while
                // window.currentView is 'conversations' and clientX is at least 60. A click inside
                // a [role=row] calls showChat. A click inside a [role=listitem] calls showChat
                // only when the item's parent className contains the token the script tests for.
                // Every other click is left alone.
                h2.endInjection();
                break;
            }
            // Catches every variant byte other than 0 and 1, so this branch is the ZendaBexActivity
            // path for all remaining values.
            default: {
                // Throws ClassCastException if the host is a BaseWebCloner or any other type that
                // is not a ZendaBexActivity.
                ZendaBexActivity act = (ZendaBexActivity) host;
                // The token is compared on the ZendaBexActivity's own navigationToken. A mismatch
                // returns before anything else on the activity is read, as in the other branches.
                if (t != act.navigationToken.value) return;
                // When the view is not ready the task is dropped; it is not posted again from
                // here.
                if (!act.isViewReady()) return;
                // true is the default here as well, so only an explicit false for advanced_mode
                // stops this branch.
                if (!act.getModePrefs().getBoolean("advanced_mode", true)) return;
                // The page reports its view changes through window.AndroidInterface when that
                // object exists. showConversations calls onChatClosed every time it runs. showChat
                // calls onChatOpened only after it has found a chat panel. Any error thrown by
                // either call is swallowed inside the page.
                PageInterfaceHolder h3 = act.getHostInterface();
                // Within showConversations, the rail and list are styled before the loop that
                // clears inline styles on #main panels. A panel that holds both a [role=grid] and
                // #main therefore ends with no inline style. showChat picks its rail by icons and
                // width alone.
                h3.beginInjection();
                // Same script again. Its showChat sets window.currentView to 'chat' at once, then
                // polls every 100 ms, at most 20 times, for a panel whose #main holds a header. On
                // a hit it stops polling, moves the rail to -100px and the list to -100vw, both
                // hidden and ignoring pointer events, and pins the chat panel at the start edge at
                // 100vw by 100vh, z-index 300. If the 20th poll, about 2000 ms in, still misses,
                // polling stops and currentView reverts to 'conversations' with no panel restyled.
                // Separately, 300 ms after the call, it hides the first header button holding
                // exactly two svg elements whose parent is a SPAN.
                h3.webView.evaluateJavascript(
                    "            (function() {\n" +
                    "                console.log('\uD83D\uDE80 Setting up navigation system v11 (cleanable)...');\n" +
                    "                \n" +
                    "                // \u2699\uFE0F CONFIGURATION\n" +
                    "                var SIDEBAR_WIDTH = 60;\n" +
                    "                var lastTransition = 0;\n" +
                    "                var TRANSITION_COOLDOWN = 1500;\n" +
                    "                \n" +
                    "                // Make currentView global so it can be cleaned up\n" +
                    "                window.currentView = 'conversations';\n" +
                    "                var observerActive = true;\n" +
                    "                \n" +
                    "                const isRTL = document.documentElement.dir === 'rtl' || \n" +
                    "                              window.getComputedStyle(document.documentElement).direction === 'rtl';\n" +
                    "\n" +
                    "                \n" +
                    "                // Panel detection functions\n" +
                    "                function getConversationPanel() {\n" +
                    "                    var panels = document.querySelectorAll('.two > div');\n" +
                    "                    for (var i = 0; i < panels.length; i++) {\n" +
                    "                        if (panels[i].querySelector('[role=grid]')) {\n" +
                    "                            return panels[i];\n" +
                    "                        }\n" +
                    "                    }\n" +
                    "                    return panels[3] || null;\n" +
                    "                }\n" +
                    "\n" +
                    "                \n" +
                    "                function getChatPanel() {\n" +
                    "                    var panels = document.querySelectorAll('.two > div');\n" +
                    "                    // Simple log - just the count\n" +
                    "                    console.log('Total panels:', panels.length);\n" +
                    "\n" +
                    "                    // Log each panel\n" +
                    "                    panels.forEach(function(panel, index) {\n" +
                    "                        console.log('Panel ' + index + ':', panel);\n" +
                    "                    });\n" +
                    "\n" +
                    "                    // Detailed log with useful information\n" +
                    "                    console.log('=== All Panels Details ===');\n" +
                    "                    for (var i = 0; i < panels.length; i++) {\n" +
                    "                        console.log('\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500');\n" +
                    "                        console.log('Panel ' + i);\n" +
                    "                        console.log('  Element:', panels[i]);\n" +
                    "                        console.log('  Classes:', panels[i].className);\n" +
                    "                        console.log('  Width:', panels[i].offsetWidth + 'px');\n" +
                    "                        console.log('  Height:', panels[i].offsetHeight + 'px');\n" +
                    "                        console.log('  Display:', window.getComputedStyle(panels[i]).display);\n" +
                    "                        console.log('  Position:', window.getComputedStyle(panels[i]).position);\n" +
                    "                        console.log('  Child count:', panels[i].children.length);\n" +
                    "                    }\n" +
                    "                    for (var i = 0; i < panels.length; i++) {\n" +
                    "                        if (panels[i].querySelector('#main')) {\n" +
                    "                            return panels[i];\n" +
                    "                        }\n" +
                    "                    }\n" +
                    "                    return null;\n" +
                    "                }\n" +
                    "\n" +
                    "                \n" +
                    "// Get sidebar panel - the one actually at X position 0\n" +
                    "function getSidebarPanel() {\n" +
                    "    var panels = document.querySelectorAll('.two > div');\n" +
                    "    console.log('\uD83D\uDD0D getSidebarPanel - checking', panels.length, 'panels');\n" +
                    "    \n" +
                    "    for (var i = 0; i < panels.length; i++) {\n" +
                    "        var rect = panels[i].getBoundingClientRect();\n" +
                    "        var style = window.getComputedStyle(panels[i]);\n" +
                    "        var hasIcons = panels[i].querySelector('span[data-icon]');\n" +
                    "        \n" +
                    "        console.log('  Panel', i, '- left:', rect.left, 'width:', rect.width, 'hasIcons:', !!hasIcons);\n" +
                    "        \n" +
                    "        // \u2705 Sidebar is at left:0 and narrow and has icons\n" +
                    "        if (rect.left === 0 && rect.width <= 100 && hasIcons) {\n" +
                    "            console.log('  \u2705 Selected as sidebar (at left:0, narrow, has icons)');\n" +
                    "            return panels[i];\n" +
                    "        }\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('  \u274C No sidebar found at left:0');\n" +
                    "    return null;\n" +
                    "}\n" +
                    "\n" +
                    "                \n" +
                    "                \n" +
                    "                \n" +
                    "                // Check if chat is actually visible (not just exists in DOM)\n" +
                    "                function isChatActuallyVisible() {\n" +
                    "                    var chatPanel = getChatPanel();\n" +
                    "                    if (!chatPanel) {\n" +
                    "                        console.log('\uD83D\uDEAB No chat panel found');\n" +
                    "                        return false;\n" +
                    "                    }\n" +
                    "                    \n" +
                    "                    var mainChat = document.querySelector('#main');\n" +
                    "                    var hasActiveHeader = mainChat && mainChat.querySelector('header');\n" +
                    "                    \n" +
                    "                    if (!hasActiveHeader) {\n" +
                    "                        console.log('\uD83D\uDEAB No active chat header');\n" +
                    "                        return false;\n" +
                    "                    }\n" +
                    "                    \n" +
                    "                    // \u2705 Simple check: if we hid it (z-index: 1), it's not visible\n" +
                    "                    var style = window.getComputedStyle(chatPanel);\n" +
                    "                    var zIndex = parseInt(style.zIndex) || 0;\n" +
                    "                    \n" +
                    "                    if (zIndex <= 10) {  // 10 or less means we hid it\n" +
                    "                        console.log('\uD83D\uDEAB Chat hidden (z-index: ' + zIndex + ')');\n" +
                    "                        return false;\n" +
                    "                    }\n" +
                    "                    \n" +
                    "                    // \u2705 High z-index means it's actually visible\n" +
                    "                    console.log('\u2705 Chat is visible (z-index: ' + zIndex + ')');\n" +
                    "                    return true;\n" +
                    "                }\n" +
                    "                \n" +
                    "                \n" +
                    "                function ensureRowsClickable() {\n" +
                    "                    var convPanel = getConversationPanel();\n" +
                    "                    if (!convPanel) return;\n" +
                    "                    \n" +
                    "                    var rows = convPanel.querySelectorAll('[role=row]');\n" +
                    "                    for (var i = 0; i < rows.length; i++) {\n" +
                    "                        rows[i].style.pointerEvents = 'auto';\n" +
                    "                        rows[i].style.cursor = 'pointer';\n" +
                    "                    }\n" +
                    "                    console.log('\u2713 Ensured', rows.length, 'rows are clickable');\n" +
                    "                }\n" +
                    "                \n" +
                    "                // Show conversations WITH sidebar\n" +
                    "               window.showConversations = function() {\n" +
                    "    console.log('>>> \uD83D\uDCF1 Showing conversations + sidebar (' + SIDEBAR_WIDTH + 'px)');\n" +
                    "    lastTransition = Date.now();\n" +
                    "    observerActive = false;\n" +
                    "    console.log('\uD83D\uDD12 Observer disabled');\n" +
                    "    \n" +
                    "    window.currentView = 'conversations';\n" +
                    "    console.log('\u2705 Set currentView to: conversations');\n" +
                    "    \n" +
                    "    var allPanels = document.querySelectorAll('.two > div');\n" +
                    "    console.log('\uD83D\uDD0D Total panels:', allPanels.length);\n" +
                    "    \n" +
                    "    var sidebarPanel = null;\n" +
                    "    var convPanel = null;\n" +
                    "    var chatPanels = [];\n" +
                    "    \n" +
                    "    // Identify the panels we need to control\n" +
                    "    for (var i = 0; i < allPanels.length; i++) {\n" +
                    "        var panel = allPanels[i];\n" +
                    "        var hasGrid = !!panel.querySelector('[role=grid]');\n" +
                    "        var hasMain = !!panel.querySelector('#main');\n" +
                    "        var hasIcons = !!panel.querySelector('span[data-icon]');\n" +
                    "        var width = panel.offsetWidth;\n" +
                    "        \n" +
                    "        // Conversation panel\n" +
                    "        if (hasGrid) {\n" +
                    "            convPanel = panel;\n" +
                    "            console.log('\u2705 Panel', i, 'is CONVERSATION panel');\n" +
                    "        }\n" +
                    "        \n" +
                    "        // Sidebar: narrow with icons\n" +
                    "        if (hasIcons && width <= 100 && !hasGrid && !hasMain) {\n" +
                    "            sidebarPanel = panel;\n" +
                    "            console.log('\u2705 Panel', i, 'is SIDEBAR panel');\n" +
                    "        }\n" +
                    "        \n" +
                    "        // Chat panels: collect all of them\n" +
                    "        if (hasMain) {\n" +
                    "            chatPanels.push(panel);\n" +
                    "            console.log('\u2705 Panel', i, 'is CHAT panel');\n" +
                    "        }\n" +
                    "    }\n" +
                    "    \n" +
                    "    // Show sidebar\n" +
                    "    if (sidebarPanel) {\n" +
                    "       if (isRTL) {\n" +
                    "        // RTL: Sidebar on RIGHT\n" +
                    "        sidebarPanel.style.cssText =\n" +
                    "            'position: fixed !important; ' +\n" +
                    "            'right: 0 !important; ' +\n" +
                    "            'top: 0 !important; ' +\n" +
                    "            'width: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "            'min-width: 0 !important; ' +       // defeat WA min-width clamp (keep rail at 60px)\n" +
                    "            'max-width: none !important; ' +\n" +
                    "            'height: 100vh !important; ' +\n" +
                    "            'display: flex !important; ' +\n" +
                    "            'z-index: 300 !important; ' +\n" +
                    "            'pointer-events: auto !important; ' +\n" +
                    "            'visibility: visible !important;';\n" +
                    "        } else {\n" +
                    "            // LTR: Sidebar on LEFT\n" +
                    "            sidebarPanel.style.cssText =\n" +
                    "                'position: fixed !important; ' +\n" +
                    "                'left: 0 !important; ' +\n" +
                    "                'top: 0 !important; ' +\n" +
                    "                'width: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp (keep rail at 60px)\n" +
                    "                'max-width: none !important; ' +\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 300 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "        }\n" +
                    "        console.log('\u2713 Sidebar shown (RTL: ' + isRTL + ')');\n" +
                    "    }\n" +
                    "    \n" +
                    "    // Show conversation panel\n" +
                    "    if (convPanel) {\n" +
                    "        if (isRTL) {\n" +
                    "            // RTL: Conv panel on LEFT, offset from right\n" +
                    "            convPanel.style.cssText =\n" +
                    "                'position: fixed !important; ' +\n" +
                    "                'right: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "                'top: 0 !important; ' +\n" +
                    "                'width: calc(100vw - ' + SIDEBAR_WIDTH + 'px) !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp\n" +
                    "                'max-width: none !important; ' +    // defeat WA max-width:45% clamp (else stays ~45vw)\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 200 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "        } else {\n" +
                    "            // LTR: Conv panel on RIGHT, offset from left\n" +
                    "            convPanel.style.cssText =\n" +
                    "                'position: fixed !important; ' +\n" +
                    "                'left: ' + SIDEBAR_WIDTH + 'px !important; ' +\n" +
                    "                'top: 0 !important; ' +\n" +
                    "                'width: calc(100vw - ' + SIDEBAR_WIDTH + 'px) !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp\n" +
                    "                'max-width: none !important; ' +    // defeat WA max-width:45% clamp (else stays ~45vw)\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 200 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "        }\n" +
                    "        \n" +
                    "        setTimeout(function() {\n" +
                    "            ensureRowsClickable();\n" +
                    "        }, 50);\n" +
                    "        \n" +
                    "        setTimeout(function() {\n" +
                    "            ensureRowsClickable();\n" +
                    "        }, 300);\n" +
                    "        \n" +
                    "        console.log('\u2713 Conversation panel visible');\n" +
                    "    }\n" +
                    "    \n" +
                    "    // \u2705 Hide ALL chat panels (remove their styles to hide them)\n" +
                    "    for (var i = 0; i < chatPanels.length; i++) {\n" +
                    "        chatPanels[i].style.cssText = ''; // \u2705 Remove all inline styles\n" +
                    "        console.log('\u2713 Chat panel', i, 'styles removed');\n" +
                    "    }\n" +
                    "    \n" +
                    "    // \u2705 DON'T touch other panels - they need to stay for status, new chat, etc.\n" +
                    "    \n" +
                    "    setTimeout(function() {\n" +
                    "        console.log('\uD83D\uDD13 Observer re-enabled');\n" +
                    "    }, 1500);\n" +
                    "    \n" +
                    "    if (window.AndroidInterface) {\n" +
                    "        try {\n" +
                    "            AndroidInterface.onChatClosed();\n" +
                    "        } catch(e) {}\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('\u2705 Conversations shown');\n" +
                    "};        \n" +
                    "                // Show chat ONLY (hide sidebar + conversations)\n" +
                    "                // Show chat ONLY (hide sidebar + conversations)\n" +
                    "window.showChat = function() {\n" +
                    "    setTimeout(function() {\n" +
                    "        var main = document.querySelector('#main');\n" +
                    "        if (!main) return;\n" +
                    "        var header = main.querySelector('header');\n" +
                    "        if (!header) return;\n" +
                    "        var buttons = header.querySelectorAll('button');\n" +
                    "        for (var i = 0; i < buttons.length; i++) {\n" +
                    "            if (buttons[i].querySelectorAll('svg').length === 2 && buttons[i].parentElement.tagName === 'SPAN') {\n" +
                    "                buttons[i].style.display = 'none';\n" +
                    "                break;\n" +
                    "            }\n" +
                    "        }\n" +
                    "    }, 300);\n" +
                    "    console.log('>>> \uD83D\uDCAC Showing chat only');\n" +
                    "    lastTransition = Date.now();\n" +
                    "    observerActive = false;\n" +
                    "    console.log('\uD83D\uDD12 Observer disabled');\n" +
                    "    \n" +
                    "    window.currentView = 'chat';\n" +
                    "    \n" +
                    "    // Wait for the ACTIVE chat panel\n" +
                    "    var attempts = 0;\n" +
                    "    var maxAttempts = 20;\n" +
                    "    \n" +
                    "    var waitForChatPanel = setInterval(function() {\n" +
                    "        attempts++;\n" +
                    "        \n" +
                    "        var panels = document.querySelectorAll('.two > div');\n" +
                    "        var activeChatPanel = null;\n" +
                    "        var convPanel = null;\n" +
                    "        var sidebarPanel = null;\n" +
                    "        \n" +
                    "        // Find the active chat panel and conversation panel\n" +
                    "        for (var i = 0; i < panels.length; i++) {\n" +
                    "            var mainEl = panels[i].querySelector('#main');\n" +
                    "            if (mainEl && mainEl.querySelector('header')) {\n" +
                    "                activeChatPanel = panels[i];\n" +
                    "                console.log('\u2705 Found ACTIVE chat panel at index', i);\n" +
                    "            }\n" +
                    "            \n" +
                    "            if (panels[i].querySelector('[role=grid]')) {\n" +
                    "                convPanel = panels[i];\n" +
                    "                console.log('\u2705 Found conversation panel at index', i);\n" +
                    "            }\n" +
                    "            \n" +
                    "            var hasIcons = panels[i].querySelector('span[data-icon]');\n" +
                    "            var width = panels[i].offsetWidth;\n" +
                    "            if (hasIcons && width <= 100) {\n" +
                    "                sidebarPanel = panels[i];\n" +
                    "                console.log('\u2705 Found sidebar panel at index', i);\n" +
                    "            }\n" +
                    "        }\n" +
                    "        \n" +
                    "        if (activeChatPanel) {\n" +
                    "            clearInterval(waitForChatPanel);\n" +
                    "            \n" +
                    "            // \u2705 Hide ONLY sidebar and conversation panel\n" +
                    "            // Leave all other panels untouched!\n" +
                    "            \n" +
                    "            if (sidebarPanel) {\n" +
                    "                const sidebarCSS = isRTL \n" +
                    "                    ? 'position: fixed !important; right: -100px !important; '\n" +
                    "                    : 'position: fixed !important; left: -100px !important; ';\n" +
                    "                sidebarPanel.style.cssText = \n" +
                    "                    sidebarCSS +\n" +
                    "                    'pointer-events: none !important; ' +\n" +
                    "                    'visibility: hidden !important;';\n" +
                    "                console.log('\u2713 Sidebar hidden');\n" +
                    "            }\n" +
                    "            \n" +
                    "            if (convPanel) {\n" +
                    "                const convCSS = isRTL \n" +
                    "                    ? 'position: fixed !important; right: -100vw !important; '\n" +
                    "                    : 'position: fixed !important; left: -100vw !important; ';\n" +
                    "                convPanel.style.cssText = \n" +
                    "                    convCSS +\n" +
                    "                    'pointer-events: none !important; ' +\n" +
                    "                    'visibility: hidden !important;';\n" +
                    "                console.log('\u2713 Conversation panel hidden');\n" +
                    "            }\n" +
                    "            \n" +
                    "            const activeChatCSS = isRTL \n" +
                    "                ? 'position: fixed !important; right: 0 !important; inset-block-start: 0 !important; '\n" +
                    "                : 'position: fixed !important; left: 0 !important; top: 0 !important; ';\n" +
                    "\n" +
                    "            \n" +
                    "            // Show the active chat panel\n" +
                    "            activeChatPanel.style.cssText =\n" +
                    "                activeChatCSS +\n" +
                    "                'width: 100vw !important; ' +\n" +
                    "                'min-width: 0 !important; ' +       // defeat WA min-width clamp\n" +
                    "                'max-width: none !important; ' +    // defeat WA max-width:45% clamp (else stays ~45vw)\n" +
                    "                'height: 100vh !important; ' +\n" +
                    "                'display: flex !important; ' +\n" +
                    "                'z-index: 300 !important; ' +\n" +
                    "                'pointer-events: auto !important; ' +\n" +
                    "                'visibility: visible !important;';\n" +
                    "            console.log('\u2713 Active chat panel shown');\n" +
                    "            \n" +
                    "            // \u2705 DON'T touch other panels - let them stay as they are\n" +
                    "            \n" +
                    "            setTimeout(function() {\n" +
                    "                console.log('\uD83D\uDD13 Observer re-enabled');\n" +
                    "            }, 1500);\n" +
                    "            \n" +
                    "            if (window.AndroidInterface) {\n" +
                    "                try {\n" +
                    "                    AndroidInterface.onChatOpened();\n" +
                    "                } catch(e) {}\n" +
                    "            }\n" +
                    "            \n" +
                    "        } else if (attempts >= maxAttempts) {\n" +
                    "            console.log('\u274C No active chat panel found after', maxAttempts * 100, 'ms');\n" +
                    "            clearInterval(waitForChatPanel);\n" +
                    "            window.currentView = 'conversations';\n" +
                    "        } else {\n" +
                    "            console.log('\u23F3 Waiting for active chat panel... attempt', attempts);\n" +
                    "        }\n" +
                    "    }, 100);\n" +
                    "};\n" +
                    "                \n" +
                    "               \n" +
                    "                // Observer - checks observerActive flag\n" +
                    "                // Store as window variable so we can clean it up later\n" +
                    "                window.whatsappObserver = new MutationObserver(function(mutations) {\n" +
                    "                \n" +
                    "                    \n" +
                    "//                    var mainChat = document.querySelector('#main');\n" +
                    "//                    var hasActiveChat = mainChat && mainChat.querySelector('header');\n" +
                    "//                    console.log(hasActiveChat)\n" +
                    "//\n" +
                    "//                    if (hasActiveChat && window.currentView !== 'chat') {\n" +
                    "//                        console.log('\uD83D\uDD14 Chat detected by observer');\n" +
                    "//                        setTimeout(function() {\n" +
                    "//                            window.showChat();\n" +
                    "//                        }, 50);\n" +
                    "//                    }\n" +
                    "                });\n" +
                    "                \n" +
                    "                // Start observing\n" +
                    "                var appEl = document.querySelector('#app');\n" +
                    "                if (appEl) {\n" +
                    "                    window.whatsappObserver.observe(appEl, {\n" +
                    "                        childList: true,\n" +
                    "                        subtree: true,\n" +
                    "                        attributes: true,\n" +
                    "                        attributeFilter: ['class', 'style']\n" +
                    "                    });\n" +
                    "                    console.log('\u2713 Observer started');\n" +
                    "                }\n" +
                    "                \n" +
                    "                // Listen for conversation clicks\n" +
                    "                // Listen for conversation clicks\n" +
                    "// Listen for conversation clicks\n" +
                    "document.addEventListener('click', function(e) {\n" +
                    "    var clickX = e.clientX;\n" +
                    "    console.log('\u23ED\uFE0F Click at X=' + clickX + ', currentView:', window.currentView);\n" +
                    "    \n" +
                    "    if (window.currentView !== 'conversations') {\n" +
                    "        console.log('\u274C Not in conversations view, ignoring click');\n" +
                    "        return;\n" +
                    "    }\n" +
                    "    \n" +
                    "    if (clickX < 60) {\n" +
                    "        console.log('\uD83D\uDCCD SIDEBAR click (X < 60) - letting WhatsApp handle');\n" +
                    "        return;\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('\uD83D\uDCDD CONVERSATION AREA click (X >= 60)');\n" +
                    "    \n" +
                    "    // Check for conversation row\n" +
                    "    var row = e.target.closest('[role=row]');\n" +
                    "    if (row) {\n" +
                    "        console.log('\uD83D\uDC46 Conversation row found');\n" +
                    "        window.showChat();\n" +
                    "        return;\n" +
                    "    }\n" +
                    "    \n" +
                    "    // Check for listitem\n" +
                    "    var listitem = e.target.closest('[role=listitem]');\n" +
                    "    if (listitem) {\n" +
                    "        var parent = listitem.parentElement;\n" +
                    "        \n" +
                    "        // \u2705 Contact selector: parent has class containing \"x1y332i5\"\n" +
                    "        // Status selector: parent element is empty, so we check grandparent\n" +
                    "        if (parent && parent.className && parent.className.includes('x1y332i5')) {\n" +
                    "            console.log('\uD83D\uDC46 CONTACT in selector (parent has x1y332i5)');\n" +
                    "            window.currentView = 'chat';\n" +
                    "            window.showChat();\n" +
                    "            return;\n" +
                    "        } else {\n" +
                    "            console.log('\uD83D\uDCF1 STATUS or other listitem (parent lacks x1y332i5) - letting WhatsApp handle');\n" +
                    "            return;\n" +
                    "        }\n" +
                    "    }\n" +
                    "    \n" +
                    "    console.log('\uD83E\uDD37 Other click - letting WhatsApp handle');\n" +
                    "}, true);\n" +
                    "                \n" +
                    "                var convListObserver = new MutationObserver(function() {\n" +
                    "                    if (window.currentView === 'conversations') {\n" +
                    "                        ensureRowsClickable();\n" +
                    "                    }\n" +
                    "                });\n" +
                    "                setTimeout(function() {\n" +
                    "                    var convPanel = getConversationPanel();\n" +
                    "                    if (convPanel) {\n" +
                    "                        convListObserver.observe(convPanel, {\n" +
                    "                            childList: true,\n" +
                    "                            subtree: true\n" +
                    "                        });\n" +
                    "                        console.log('\u2713 Conversation list observer started');\n" +
                    "                    }\n" +
                    "                }, 1000);       \n" +
                    "                // Initial state\n" +
                    "                setTimeout(function() {\n" +
                    "                    console.log('\uD83C\uDFAC Setting initial state...');\n" +
                    "                    var mainChat = document.querySelector('#main');\n" +
                    "                    if (mainChat && mainChat.querySelector('header')) {\n" +
                    "                        console.log('------------- Show chat -----------')\n" +
                    "                        window.showChat();\n" +
                    "                    } else {\n" +
                    "                        console.log('------------- Show convoersation -----------')\n" +
                    "                        window.showConversations();\n" +
                    "                    }\n" +
                    "                }, 500);\n" +
                    "                \n" +
                    "                console.log('\u2705 Navigation system v11 ready (cleanable)!');\n" +
                    "            })();",
                    null
                );
                // Once the script is running, it keeps rows clickable without this task.
                // ensureRowsClickable sets pointer-events auto and a pointer cursor on every
                // [role=row] in the list panel. It runs 50 ms and 300 ms after each
                // showConversations, and from the 1000 ms mark on each mutation batch under the
                // list panel while currentView is 'conversations'. The list panel is the first
                // .two child with a [role=grid], else the fourth child, else null. If no list
                // panel exists at 1000 ms, the list observer is never started.
                h3.endInjection();
                // binding supplies the ActivityViews here, where the BaseWebCloner branch reads
                // views. Only root is used from it.
                ActivityViews v3 = act.binding;
                // Same cast of root to ConstraintLayout as in variant 0. It runs after the script
                // has been queued, so a throw here does not stop the injection from running in the
                // page.
                Snackbar.make((ConstraintLayout) v3.root, "Advanced Mode activated", Snackbar.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
