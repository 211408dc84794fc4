/*
 * Holds configuration values. The label, every flag, the JSON entries and the timeout are nullable
 * and default to null, so an absent value stays distinct from false or zero, while endpoint,
 * policy and settings must always be supplied.
 */
package unnamed

import org.json.JSONArray

class RemoteConfig(
  val label: String? = null,
  val showBanner: Boolean? = null,
  val showInterstitial: Boolean? = null,
  val entries: JSONArray? = null,
  val autoRefresh: Boolean? = null,
  val trackClicks: Boolean? = null,
  val allowRetry: Boolean? = null,
  val debugMode: Boolean? = null,
  val useCache: Boolean? = null,
  val logEvents: Boolean? = null,
  val preload: Boolean? = null,
  val strictMode: Boolean? = null,
  val timeoutMs: Long? = null,
  val endpoint: ItemEndpoint,
  val policy: ItemPolicy,
  val settings: ItemSettings
)
