// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.ads.core.data.repository;

public final class DiagnosticEventRepository {
}
