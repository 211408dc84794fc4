/*
 * Implements many small single-method interfaces (streams, byte copies, preference summaries, key
 * factories, lifecycles, metadata decoders) in one stateless class, so each companion field holds
 * an interchangeable MediaHelpers(0) used for one role. The declaration checks form a recursion:
 * areTypesEquivalent compares callables and type parameters by walking up their containers, and
 * areMembersEquivalent calls back into it. Beside them sit a MIME-to-decoder mapping, a
 * double-checked singleton accessor, toast and ad-flag helpers, and protobuf-lite unknown-field
 * reading. Shared mutable state lives only in companion fields: lastToast, written by showToast,
 * and multipleAdsEnabled, set by readMultipleAdsFlag and read by isMultipleAdsMode.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.media3.common.Format
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.icy.IcyDecoder
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder
import androidx.preference.EditTextPreference
import androidx.preference.Preference

import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener

import com.zendabex.clone.R
import com.zendabex.clone.whatsdelete.database.WhatsDeleteDatabase

import com.google.protobuf.CodedInputStream

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.security.KeyFactory
import java.security.Provider

/**
 * Holds no fields, so objects built by either constructor behave the same; the Int passed to the
 * second constructor is not stored.
 */
class MediaHelpers : ByteArrayLoader.Converter<InputStream>, FlagSource, ByteArrayMapper, ByteRangeCopier, Preference.SummaryProvider<Preference>, PayloadConverter,
	KeyFactoryEngine, Lifecycle, IndexedSink, TypeSource, RequestResolver, TypeFactory {

	constructor()

	constructor(variant: Int)

	override final fun getDataClass(): Class<InputStream> {
		return InputStream::class.java;
	}

	override final fun isEnabled(): Boolean {
		return true;
	}

	override fun apply(value: Any?): Any? {
		return value as ByteArray?;
	}

	/**
	 * ByteArray(length) throws for a negative length, and arraycopy throws when offset + length
	 * exceeds bytes.size; e.g. offset 2 and length 3 on a 6-byte array returns bytes[2], bytes[3]
	 * and bytes[4].
	 */
	override final fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
		val copy = ByteArray(length);
		System.arraycopy(bytes, offset, copy, 0, length);
		return copy;
	}

	/**
	 * The cast throws ClassCastException for any other preference type; a non-empty text returns
	 * null, so a filled-in preference shows no summary.
	 */
	override final fun provideSummary(preference: Preference): CharSequence? {
		val editTextPreference: EditTextPreference = preference as EditTextPreference;
		return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(R.string.not_set) else null;
	}

	override fun convert(value: Any?): Any? {
		return value as Payload?;
	}

	/**
	 * KeyFactory.getInstance throws NoSuchAlgorithmException when no installed provider, or the
	 * given one, supports the algorithm.
	 */
	override final fun createEngine(algorithm: String, provider: Provider?): Any? {
		return if (provider == null) {
			KeyFactory.getInstance(algorithm)
		} else {
			KeyFactory.getInstance(algorithm, provider)
		}
	}

	/**
	 * Calls onStart at once and keeps no reference, which is why removeListener has nothing to
	 * undo.
	 */
	override final fun addListener(listener: LifecycleListener) {
		listener.onStart();
	}

	override final fun put(index: Int, value: Any?) {
	}

	override final fun removeListener(listener: LifecycleListener) {
	}

	override final fun getType(): TypeRef {
		throw IllegalStateException("This method should not be called");
	}

	/**
	 * Classifiers match by typeKey, parameters by key, and anything else by equality; type
	 * parameters are handed to areMembersEquivalent with a callback that always fails, so a type
	 * parameter whose container is overridable never matches one from another container.
	 */
	fun areTypesEquivalent(first: DeclarationNode?, second: DeclarationNode?, allowCopies: Boolean): Boolean {
		if (first is ClassifierNode && second is ClassifierNode) {
			return first.typeKey() == second.typeKey()
		}
		if (first is TypeParameterNode && second is TypeParameterNode) {
			return areMembersEquivalent(first, second, allowCopies) { _, _ -> false }
		}
		if (first is CallableNode && second is CallableNode) {
			if (first != second) {
				// A distinct pair of callables needs the same name, the same expect flag when both
				// are multiplatform, no local declaration, and either different containers or,
				// with allowCopies, the same source reached through unwrapType.
				if (first.getName() == second.getName()
					&& (first !is MultiplatformNode || second !is MultiplatformNode || first.isExpect() == second.isExpect())
					&& (first.container() != second.container() || allowCopies && unwrapType(first) == unwrapType(second))
					&& !DeclarationUtils.isLocal(first) && !DeclarationUtils.isLocal(second)
				) {
					val firstContainer: DeclarationNode? = first.container()
					val secondContainer: DeclarationNode? = second.container()
					// Recursion happens only when neither container is overridable; e.g. two
					// methods in two classes with equal typeKey pass this step, while a callable
					// nested inside an overridable declaration fails here.
					if (if (firstContainer !is OverridableNode && secondContainer !is OverridableNode) areTypesEquivalent(
							firstContainer,
							secondContainer,
							allowCopies
						) else false
					) {
						// Inside the override check, type parameters count as equal when they sit
						// at the same index and their containers are exactly first and second, the
						// pair under comparison.
						val checker = OverrideChecker { c1, c2 ->
							c1 == c2 || c1 is TypeParameterNode && c2 is TypeParameterNode
									&& areMembersEquivalent(c1, c2, allowCopies) { x, y -> x == first && y == second }
						}
						// Both directions must report code 1, so the relation stays symmetric.
						if (checker.check(first, second, null, true).code() == 1
							&& checker.check(second, first, null, true).code() == 1
						) {
							return true
						}
					}
				}
				return false
			}
			return true
		}
		if (first is ParameterNode && second is ParameterNode) {
			// Throws ClassCastException for ParameterNode implementations other than
			// ParameterNodeImpl.
			return (first as ParameterNodeImpl).key == (second as ParameterNodeImpl).key
		}
		return first == second
	}

	override final fun convert(bytes: ByteArray): InputStream {
		return ByteArrayInputStream(bytes);
	}

	override final fun resolve(request: ResolveRequest): Resolution {
		return NoResolution;
	}

	/**
	 * Distinct type parameters sharing one container are never equivalent; otherwise both the
	 * containers and the indexes must match, e.g. index 0 of two classes with equal typeKey
	 * returns true.
	 */
	fun areMembersEquivalent(
		first: TypeParameterNode,
		second: TypeParameterNode,
		allowCopies: Boolean,
		containersEquivalent: (DeclarationNode?, DeclarationNode?) -> Boolean
	): Boolean {
		if (first != second) {
			if (first.container() != second.container()) {
				val firstContainer: DeclarationNode? = first.container()
				val secondContainer: DeclarationNode? = second.container()
				if ((if (firstContainer !is OverridableNode && secondContainer !is OverridableNode) areTypesEquivalent(
						firstContainer,
						secondContainer,
						allowCopies
					) else containersEquivalent.invoke(firstContainer, secondContainer) as Boolean)
					&& first.getIndex() == second.getIndex()
				) {
					return true
				}
			}
			return false
		}
		return true
	}

	/**
	 * The AIT and emsg types share TableMetadataReader and differ only by the byte argument, 0 or
	 * 1.
	 */
	fun createDecoder(format: Format): MetadataDecoder? {
		val sampleMimeType = format.mimeType
		if (sampleMimeType != null) {
			when (sampleMimeType) {
				"application/vnd.dvb.ait" -> return TableMetadataReader(0.toByte())
				"application/x-icy" -> return IcyDecoder()
				"application/id3" -> return Id3Decoder(null)
				"application/x-emsg" -> return TableMetadataReader(1.toByte())
				"application/x-scte35" -> return SpliceInfoDecoder()
			}
		}
		// A null or unlisted MIME type reaches here; the caller gets null whenever
		// Failures.unsupported returns.
		Failures.unsupported("Attempted to create decoder for unsupported MIME type: $sampleMimeType")
		return null
	}

	/**
	 * Double-checked locking: the unlocked read avoids taking the lock once an instance exists,
	 * and the second read under the lock keeps two racing callers from each creating one. The
	 * Context of the first creating call is the one passed to SharedComponent.
	 */
	fun getSharedInstance(context: Context): SharedComponent {
		val sharedInstance = SharedComponent.instance
		if (sharedInstance == null) {
			return synchronized(this) {
				var created = SharedComponent.instance
				if (created == null) {
					created = SharedComponent(context, 1.toByte())
					SharedComponent.instance = created
				}
				created
			}
		}
		return sharedInstance
	}

	@Throws(PackageManager.NameNotFoundException::class)
	fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
		// Throws NameNotFoundException when the package is not installed; the signatures field may
		// be null.
		val packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
		return packageInfo.signatures
	}

	override final fun unsupportedOperation(owner: TypeOwner, name: String, first: TypeArgument, second: TypeArgument): TypeRef {
		throw IllegalArgumentException("This method should not be used.");
	}

	// Counts the rows of both tables; any failure yields zero counts.
	suspend fun loadCounts(context: Context): Any {
		// Both counts run inside one block, so a failure in the second count also discards the
		// first.
		val result = runCatching {
			val database = WhatsDeleteDatabase.getInstance(context)
			val messageCount = database.chatMessageDao().count()
			val mediaCount = database.deletedMediaDao().count()
			CountSummary.of(messageCount, mediaCount)
		}
		return result.getOrDefault(CountSummary.of(0, 0))
	}

	fun isMetadataMimeType(format: Format): Boolean {
		val sampleMimeType: String? = format.mimeType
		// Accepts exactly the five MIME types that createDecoder maps, so the two lists must
		// change together; a null MIME type gives false.
		return "application/id3" == sampleMimeType || "application/x-emsg" == sampleMimeType
				|| "application/x-scte35" == sampleMimeType || "application/x-icy" == sampleMimeType
				|| "application/vnd.dvb.ait" == sampleMimeType
	}

	companion object {
		/** Retrofit's streaming response converter: the body is handed on unread. */
		@JvmField
		val sentinelA: ValueAdapter = ValueAdapter { it }

		@JvmField
		var lastToast: Toast? = null;

		@JvmField
		var instance: MediaHelpers? = null;

		/**
		 * Within this class it is only ever set to true, so once a bundle enables it, it stays on
		 * for the process.
		 */
		@JvmField
		var multipleAdsEnabled: Boolean = false;

		/**
		 * All these instances are identical; the field name only records which interface the
		 * caller uses.
		 */
		@JvmField
		val BYTE_STREAMS = MediaHelpers(0);

		@JvmField
		val BYTE_MAPPER = MediaHelpers(0);

		@JvmField
		val BYTE_RANGES = MediaHelpers(0);

		@JvmField
		val SUMMARIES = MediaHelpers(0);

		@JvmField
		val PAYLOADS = MediaHelpers(0);

		@JvmField
		val KEY_FACTORIES = MediaHelpers(0);

		@JvmField
		val LIFECYCLE = MediaHelpers(0);

		@JvmField
		val INDEXED_SINK = MediaHelpers(0);

		@JvmField
		val TYPES = MediaHelpers(0);

		@JvmField
		val RESOLVER = MediaHelpers(0);

		@JvmField
		val METADATA = MediaHelpers(0);

		@JvmField
		val SIGNATURES = MediaHelpers(0);

		@JvmStatic
		fun readMultipleAdsFlag(bundle: Bundle) {
			// The comparison is case-sensitive and reads the value as a String, so "TRUE" does not
			// set the flag.
			if (bundle.containsKey("enable_multiple_ads_per_unit")
				&& bundle.getString("enable_multiple_ads_per_unit") == "true"
			) {
				multipleAdsEnabled = true
			}
		}

		// Reads the adapter restriction flag through reflection; true when it or the bundle flag is set.
		@JvmStatic
		fun isMultipleAdsMode(): Boolean {
			var restricted = false
			// A missing class or method, or a null result hitting the Boolean cast, is caught and
			// leaves restricted false; a non-Boolean result would still throw ClassCastException.
			try {
				val getInstance = Class.forName("com.google.android.gms.ads.internal.adaptersettings.AdapterSettings")
					.getDeclaredMethod("getInstance")
				getInstance.isAccessible = true
				val settings = getInstance.invoke(null)
				val getBoolean = settings!!.javaClass.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
				getBoolean.isAccessible = true
				val value = getBoolean.invoke(settings, "adapter:mintegral_android_restrict_multiple_ads", false)
				restricted = value as Boolean
			} catch (e: ClassNotFoundException) {
			} catch (e: NoSuchMethodException) {
			} catch (e: IllegalAccessException) {
			} catch (e: InvocationTargetException) {
			} catch (e: NullPointerException) {
			}
			return restricted || multipleAdsEnabled
		}

		// Bits of defaults: 4 resets the duration, 8 drops the gravity, 0x20 drops the vertical offset.
		@JvmStatic
		fun showToast(context: Context, message: String?, duration: Int, defaults: Int) {
			// Gravity 17 is Gravity.CENTER. For example, defaults 0x24 gives duration 0
			// (LENGTH_SHORT), centered with y offset 0.
			var toastDuration = duration
			var gravity: Int? = 17
			if (defaults and 4 != 0) {
				toastDuration = 0
			}
			if (defaults and 8 != 0) {
				gravity = null
			}
			val yOffset = if (defaults and 0x20 != 0) 0 else 50
			// Cancelling first stops toasts from queueing behind one another.
			lastToast?.cancel()
			lastToast = null
			val toast = Toast.makeText(context, message, toastDuration)
			if (gravity != null) {
				toast.setGravity(gravity, 0, yOffset)
			}
			toast.show()
			lastToast = toast
		}

		@JvmStatic
		fun unwrapType(callable: CallableNode): SourceRef? {
			var current: CallableNode = callable
			// Follows overridden nodes only while getKind() is 2; zero or several overridden nodes
			// return null, and the source element of the first node of another kind is the result.
			while (current is OverridableNode) {
				if (current.getKind() != 2) {
					break
				}
				current = current.overriddenNodes().singleOrNull() as OverridableNode? ?: return null
			}
			return current.sourceElement()
		}

		// Stores one unknown field of the current tag into target; groups are read recursively.
		@JvmStatic
		@Throws(IOException::class)
		fun readUnknownField(depth: Int, reader: FieldReader, target: Any): Boolean {
			val input = reader.input as CodedInputStream
			val tag: Int = reader.tag
			// The low three bits are the wire type; e.g. tag 26 gives field 3 with wire type 2,
			// length-delimited.
			val fieldNumber: Int = tag ushr 3
			when (tag and 7) {
				0 -> {
					reader.requireWireType(0);
					val value: Long = input.readVarint64();
					(target as UnknownFields).store(fieldNumber shl 3, value);
					return true;
				}
				1 -> {
					reader.requireWireType(1);
					val value: Long = input.readFixed64();
					(target as UnknownFields).store(fieldNumber shl 3 or 1, value);
					return true;
				}
				2 -> {
					val bytes = reader.readBytes();
					(target as UnknownFields).store(fieldNumber shl 3 or 2, bytes);
					return true;
				}
				3 -> {
					val group: UnknownFields = UnknownFields.create();
					val groupTag: Int = fieldNumber shl 3
					val nextDepth: Int = depth + 1;
					// Nesting deeper than 100 groups is rejected rather than recursed into.
					if (nextDepth < 100) {
						// The loop ends at the end of input (Int.MAX_VALUE) or when a nested call
						// returns false, which an end-group tag at nonzero depth does.
						while (reader.nextFieldNumber() != Int.MAX_VALUE && readUnknownField(nextDepth, reader, group)) {
						}
						// The closing tag must carry the same field number with wire type 4; e.g.
						// a group opened by tag 43 (field 5) must close with tag 44.
						if ((groupTag or 4) == reader.tag) {
							// The group is frozen before it is stored in its parent.
							if (group.mutable) {
								group.mutable = false
							}
							(target as UnknownFields).store(groupTag or 3, group);
							return true
						}
						ProtocolErrors.fail("Protocol message end-group tag did not match expected tag.")
						return false
					}
					ProtocolErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
					return false
				}
				4 -> {
					// Inside a group an end tag returns false so the enclosing loop stops; at
					// depth 0 there is no group for it to close.
					if (depth != 0) {
						return false
					}
					ProtocolErrors.fail("Protocol message end-group tag did not match expected tag.")
					return false
				}
				5 -> {
					reader.requireWireType(5);
					val value: Int = input.readFixed32();
					(target as UnknownFields).store(5 or (fieldNumber shl 3), value);
					return true;
				}
				else -> {
					// Wire types 6 and 7 are not defined.
					ProtocolErrors.invalidWireType();
					return false;
				}
			}
		}

		// Replaces the shared empty set with a fresh one before it is written to.
		@JvmStatic
		fun getUnknownFields(message: Any): UnknownFields {
			val liteMessage = message as UnknownFieldsOwner
			var fields: UnknownFields = liteMessage.unknownFields
			// EMPTY is one shared object, matched by identity, so each message gets its own
			// writable set before anything is stored into it.
			if (fields === UnknownFields.EMPTY) {
				fields = UnknownFields.create()
				liteMessage.unknownFields = fields
			}
			return fields
		}
	}
}
