/*
 * Lookup tables that turn enum ordinals into dense case numbers starting at 1, so a switch over an
 * enum can read its case from the table. Each table is sized by the enum's values() length, and
 * each slot is filled inside its own try that catches NoSuchFieldError; slots never filled stay 0.
 * Two tables end up in public fields once the static block runs.
 */
package unnamed;

public abstract class EnumSwitchMaps
{
    /**
     * Maps QuadState ordinals 0–3 to 1–4 in order.
     */
    public static final int[] $SwitchMap$unnamed$QuadState;
    // The remaining maps are built but not published.
    public static final int[] $SwitchMap$unnamed$QuadMode;

    static
    {
        // The slot index is the ordinal and the stored number is the case label, e.g. ordinal 2 →
        // 3.
        int[] quadStateMap = new int[QuadState.values().length];
        try {
            quadStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadStateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$QuadState = quadStateMap;
        // QuadMode is not in ordinal order: ordinals 0, 2, 3, 1 get 1, 2, 3, 4, so ordinal 1 reads
        // as case 4.
        int[] quadModeMap = new int[QuadMode.values().length];
        try {
            quadModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadModeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadModeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadModeMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        // SixWayKind order is 0, 1, 4, 2, 3, 5 → 1–6, so ordinal 4 reads as case 3.
        int[] sixWayKindMap = new int[SixWayKind.values().length];
        try {
            sixWayKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayKindMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayKindMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayKindMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // SevenWayKind ordinals 0–6 map straight to 1–7.
        int[] sevenWayKindMap = new int[SevenWayKind.values().length];
        try {
            sevenWayKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sevenWayKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sevenWayKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sevenWayKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sevenWayKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sevenWayKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sevenWayKindMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        // QuadMode's table is published only here, after the SixWayKind and SevenWayKind tables
        // are built.
        $SwitchMap$unnamed$QuadMode = quadModeMap;
        // SixWayMode ordinals 0–5 map to 1–6.
        int[] sixWayModeMap = new int[SixWayMode.values().length];
        try {
            sixWayModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayModeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayModeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayModeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // TriState ordinals 0–2 map to 1–3.
        int[] triStateMap = new int[TriState.values().length];
        try {
            triStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] quadKindMap = new int[QuadKind.values().length];
        try {
            quadKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // TriMode puts ordinal 1 first: 1 → 1, 2 → 2, 0 → 3.
        int[] triModeMap = new int[TriMode.values().length];
        try {
            triModeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triModeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triModeMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
