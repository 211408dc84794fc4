/*
 * Turns serialized crypto key and parameter records into key and parameter objects, builds crypto
 * primitives from keys, releases handles, looks up Mac instances, reads measurement flags or makes
 * a handler, and launches an ad overlay. A single byte kind, fixed when the instance is built,
 * picks the branch inside parseKey, release, createPrimitive, parseParameters and getConfigValue.
 * getMacInstance, createInstance and the static launchAdOverlay ignore kind. The parsing branches
 * first compare the record's type URL, then parse protobuf bytes with the EMPTY registry and map
 * the record's PrefixKind to a variant. createInstance is the only method that touches shared
 * state, guarded by the SharedRegistry class lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.protobuf.InvalidProtocolBufferException;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.List;

import javax.crypto.Mac;

/**
 * Each instance's kind picks which branch runs in every interface method below; kinds a switch
 * does not list fall to that method's default branch.
 */
public final class ProtoSerializationDispatcher
        implements ReleaseCallback, ComponentCreator, KeyRecordParser, ParametersRecordParser, KeyPrimitiveFactory,
        CryptoEngineSource, SignerFactory, ValueSupplierFunction, LazyValueSource {
    /**
     * These shared instances cover the kinds built through the byte constructor here. For example,
     * TEN.parseKey takes the AES-GCM-SIV branch, while ZERO.parseKey falls to the Ed25519 default.
     */
    public static final ProtoSerializationDispatcher ZERO = new ProtoSerializationDispatcher((byte) 0);
    public static final ProtoSerializationDispatcher ONE = new ProtoSerializationDispatcher((byte) 1);
    public static final ProtoSerializationDispatcher TWO = new ProtoSerializationDispatcher((byte) 2);
    public static final ProtoSerializationDispatcher FIVE = new ProtoSerializationDispatcher((byte) 5);
    public static final ProtoSerializationDispatcher SEVEN = new ProtoSerializationDispatcher((byte) 7);
    public static final ProtoSerializationDispatcher EIGHT = new ProtoSerializationDispatcher((byte) 8);
    public static final ProtoSerializationDispatcher NINE = new ProtoSerializationDispatcher((byte) 9);
    public static final ProtoSerializationDispatcher TEN = new ProtoSerializationDispatcher((byte) 10);
    public static final ProtoSerializationDispatcher ELEVEN = new ProtoSerializationDispatcher((byte) 11);
    public static final ProtoSerializationDispatcher TWELVE = new ProtoSerializationDispatcher((byte) 12);
    public static final ProtoSerializationDispatcher FOURTEEN = new ProtoSerializationDispatcher((byte) 14);
    public static final ProtoSerializationDispatcher FIFTEEN = new ProtoSerializationDispatcher((byte) 15);
    public static final ProtoSerializationDispatcher SIXTEEN = new ProtoSerializationDispatcher((byte) 16);
    public static final ProtoSerializationDispatcher TWENTY_FIVE = new ProtoSerializationDispatcher((byte) 25);
    /**
     * Read by the switches on every call and never changed. A kind a switch does not list takes
     * that switch's default. For example, ONE.release goes to the default branch and casts its
     * argument to ServiceHolder.
     */
    public final byte kind;

    /**
     * Kind 18 is the value release treats as a ResourceHandle.
     */
    public ProtoSerializationDispatcher(KindMarker marker) {
        this.kind = 18;
    }

    /**
     * Any byte is accepted as it stands, with no range check.
     */
    public ProtoSerializationDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * Kind 4 with no c field goes straight to the launcher without starting AdActivity. Every
     * other parcel is sent to AdActivity through an intent.
     */
    public static final void launchAdOverlay(
            Context context,
            AdOverlayInfoParcel adOverlayInfoParcel,
            boolean shouldCallOnOverlayOpened,
            OverlayCallback callback) {
        // Only kind 4 with a null c takes the direct launcher path; kind 4 with a non-null c, and
        // every other kind, builds an intent below.
        int kind = adOverlayInfoParcel.k;
        if (kind == 4 && adOverlayInfoParcel.c == null) {
            // The click and tracking callbacks run before the launch, and each is skipped when
            // null.
            AdClickHandler clickHandler = adOverlayInfoParcel.b;
            if (clickHandler != null) {
                clickHandler.onAdClicked();
            }
            ClickTracker clickTracker = adOverlayInfoParcel.u;
            if (clickTracker != null) {
                clickTracker.onClickTracked();
            }
            // d is dereferenced before launcherInfo is checked, so on this path d must be non-null
            // whether or not the activity is used.
            Activity activity = adOverlayInfoParcel.d.getActivity();
            LauncherIntentInfo launcherInfo = adOverlayInfoParcel.a;
            // The activity is used only when launcherInfo exists, asks for an activity context and
            // d returns a non-null activity. Otherwise the given context is used.
            Context launchContext = (launcherInfo == null || !launcherInfo.preferActivityContext || activity == null) ? context : activity;
            AdLauncher launcher = AdServiceRegistry.INSTANCE.launcher;
            // launch is static and receives launcherInfo even when it is null; in that case
            // launchData is passed as null too. The i and q fields are forwarded unchanged, and
            // the method returns without building an intent.
            AdLauncher.launch(launchContext, launcherInfo, adOverlayInfoParcel.i, launcherInfo != null ? launcherInfo.launchData : null, callback, adOverlayInfoParcel.q);
            return;
        }
        // The intent names AdActivity by class within the package of the given context, so it is
        // an explicit intent.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        // m is dereferenced here, so the parcel must carry a non-null m on this path.
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.m.useClientJar);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel travels in a one-entry Bundle under the same key as the extra. The reader
        // expects that exact key string, spelling included.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // An Activity context gets no extra flag here.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // The setting value is cast to Boolean and unboxed, so it must be a non-null Boolean.
        SettingKey launchSetting = SettingKeys.LAUNCH_WITH_CALLBACK;
        // This setting decides whether the start reports back through callback with q. The plain
        // start does not use callback.
        if (((Boolean) ConfigHolder2.INSTANCE.settings.getValue(launchSetting)).booleanValue()) {
            ActivityStarter starter = AdServiceRegistry.INSTANCE.activityStarter;
            ActivityStarter.startWithCallback(context, intent, callback, adOverlayInfoParcel.q);
        } else {
            ActivityStarter starter2 = AdServiceRegistry.INSTANCE.activityStarter;
            ActivityStarter.start(context, intent);
        }
    }

    @Override
    public final CryptoKey parseKey(ProtoKeyRecord record) throws GeneralSecurityException {
        // Kind 10 parses an AES-GCM-SIV key; every other kind parses an Ed25519 public key. Both
        // read typeUrl, value, prefixKind and idRequirement from the record through casts.
        switch (this.kind) {
            case 10:
                SerializerEntry keySerializer = AesGcmSivSerialization.KEY_SERIALIZER;
                // The type URL must be a non-null String that matches exactly. On a mismatch the
                // error is reported and null is returned if the report returns.
                if (!((String) record.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    Logger.reportError("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
                    return null;
                }
                try {
                    ProtoBytes value = (ProtoBytes) record.value;
                    ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT;
                    int mode = ProtoRuntime.MODE;
                    // Malformed bytes raise InvalidProtocolBufferException, which the catch below
                    // handles.
                    AesGcmSivKeyProto keyProto = AesGcmSivKeyProto.parseFrom(value, ProtoExtensionRegistry.EMPTY);
                    // This GeneralSecurityException is not an InvalidProtocolBufferException, so
                    // it leaves the method instead of being turned into a null result.
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Only 16- or 32-byte keys pass. For example, a 24-byte key throws
                    // InvalidAlgorithmParameterException, which is not caught here.
                    int keySize = keyProto.getKeyValue().size();
                    if (keySize != 16 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                    }
                    // The record's prefix kind picks the output variant, and idRequirement is
                    // passed through unchanged.
                    AesGcmSivVariant variant = AesGcmSivSerialization.toVariant((PrefixKind) record.prefixKind);
                    AesGcmSivParams params = new AesGcmSivParams(keySize, variant);
                    // The ValueHolder acts as the key builder: payload takes the parameters, data
                    // takes the key bytes, and prefix takes the id requirement before build
                    // assembles them.
                    ValueHolder builder = new ValueHolder((byte) 13);
                    builder.payload = params;
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    builder.data = new KeyMaterial(ByteWrapper.wrap(keyBytes), (byte) 24);
                    builder.prefix = (Integer) record.idRequirement;
                    return builder.build();
                } catch (InvalidProtocolBufferException e) {
                    ErrorReporter.reportFailure("Parsing AesGcmSivKey failed");
                    return null;
                }
            default:
                SerializerEntry publicKeySerializer = Ed25519Serialization.SERIALIZER;
                String typeUrl = (String) record.typeUrl;
                // The received type URL is appended to the error message, which helps when the
                // record came from another key type.
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.Ed25519PublicKey")) {
                    Logger.reportError("Wrong type URL in call to Ed25519ProtoSerialization.parsePublicKey: ".concat(String.valueOf(typeUrl)));
                    return null;
                }
                try {
                    ProtoBytes value = (ProtoBytes) record.value;
                    ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT;
                    int mode = ProtoRuntime.MODE;
                    Ed25519PublicKeyProto keyProto = Ed25519PublicKeyProto.parseFrom(value, ProtoExtensionRegistry.EMPTY);
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // No key size is checked on this path; the variant, the wrapped key bytes and
                    // the id requirement go straight to the factory.
                    return Ed25519KeyFactory.create(Ed25519Serialization.toVariant((PrefixKind) record.prefixKind), ByteWrapper.wrap(keyProto.getKeyValue().toByteArray()), (Integer) record.idRequirement);
                } catch (InvalidProtocolBufferException e2) {
                    ErrorReporter.reportFailure("Parsing Ed25519PublicKey failed");
                    return null;
                }
        }
    }

    @Override
    public final void release(Object obj) {
        // Kind 18 releases a ResourceHandle. For kinds 20, 21 and 23 the cast is the only effect,
        // so an argument of another type throws ClassCastException. Any other kind treats the
        // argument as a ServiceHolder.
        switch (this.kind) {
            case 18:
                ResourceHandle handle = (ResourceHandle) obj;
                handle.release();
                return;
            case 20:
                ReleasableItem item = (ReleasableItem) obj;
                return;
            case 21:
                ReleasableItem item2 = (ReleasableItem) obj;
                return;
            case 23:
                ReleasableItem item3 = (ReleasableItem) obj;
                return;
            default:
                // obj.client must be non-null; a null binding skips the lock.
                ServiceBinding binding = ((ServiceHolder) obj).client.binding;
                if (binding != null) {
                    // Waits until the owner's lock is free.
                    synchronized (((BindingOwner) binding.owner).lock) {
                    }
                }
                return;
        }
    }

    @Override
    public final Object createPrimitive(CryptoKey cryptoKey) throws GeneralSecurityException {
        // Kind 7 builds a symmetric primitive and kind 12 wraps the key. Every other kind expects
        // an RSA-PSS private key model and returns a signer.
        switch (this.kind) {
            case 7:
                return SymmetricPrimitiveFactory.create((SymmetricKey) cryptoKey);
            case 12:
                return new WrappedKeyPrimitive((WrappedKey) cryptoKey);
            default:
                RsaPssPrivateKeyModel privateKeyModel = (RsaPssPrivateKeyModel) cryptoKey;
                RsaPssSigner signer;
                try {
                    // Only NoSuchProviderException starts the fallback below; other
                    // GeneralSecurityExceptions from create propagate.
                    signer = RsaPssSigner.create(privateKeyModel);
                } catch (NoSuchProviderException unused) {
                    // The fallback rebuilds a JCA RSA private CRT key from the model's fields
                    // through the engine's RSA KeyFactory.
                    KeyFactory keyFactory = (KeyFactory) CryptoEngineFactory.KEY_FACTORY.engine.getInstance("RSA");
                    RsaPssPublicKeyModel publicKeyModel = privateKeyModel.publicKey;
                    RsaPssPublicKeyModel publicKeyModel2 = privateKeyModel.publicKey;
                    BigInteger modulus = publicKeyModel.modulus;
                    RsaPssParams params = publicKeyModel2.params;
                    RsaPssParams params2 = publicKeyModel2.params;
                    // The spec arguments come in CRT order: n, e, d, p, q, dP, dQ, qInv. For
                    // example, p=61 and q=53 give n=3233; with e=17, d=2753, dP=2753 mod 60=53,
                    // dQ=2753 mod 52=49 and qInv=38, since 53*38=2014, which is 1 mod 61.
                    RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) keyFactory.generatePrivate(new RSAPrivateCrtKeySpec(modulus, params.publicExponent, (BigInteger) privateKeyModel.privateExponent.value, (BigInteger) privateKeyModel.primeP.value, (BigInteger) privateKeyModel.primeQ.value, (BigInteger) privateKeyModel.primeExponentP.value, (BigInteger) privateKeyModel.primeExponentQ.value, (BigInteger) privateKeyModel.crtCoefficient.value));
                    EnumConverter hashTypes = RsaPssHashes.HASH_TYPES;
                    // The same converter maps both the signature hash and the MGF1 hash from the
                    // parameter enum to HashAlgorithm.
                    HashAlgorithm sigHash = (HashAlgorithm) hashTypes.convert(params2.sigHash);
                    HashAlgorithm mgf1Hash = (HashAlgorithm) hashTypes.convert(params2.mgf1Hash);
                    // The output prefix bytes are handed to the signer unchanged.
                    byte[] outputPrefix = publicKeyModel2.outputPrefix.toByteArray();
                    // Outside FIPS mode, the hash, modulus size and exponent are checked. In FIPS
                    // mode a failure is reported, and if that returns, the result is null.
                    if (!FipsMode.isEnabled()) {
                        RsaChecks.checkHash(sigHash);
                        // This path needs the signature hash and the MGF1 hash to be the same.
                        if (sigHash.equals(mgf1Hash)) {
                            // The modulus is checked by bit length, for example 2048 for a
                            // 2048-bit key, and then the public exponent is checked.
                            RsaChecks.checkModulusSize(privateKey.getModulus().bitLength());
                            RsaChecks.checkPublicExponent(privateKey.getPublicExponent());
                            KeyFactory keyFactory2 = (KeyFactory) CryptoEngineFactory.KEY_FACTORY.engine.getInstance("RSA");
                            BigInteger keyModulus = privateKey.getModulus();
                            BigInteger publicExponent = privateKey.getPublicExponent();
                            // The public key is derived from the private key's modulus and
                            // exponent, so both halves of the signer agree.
                            RSAPublicKey publicKey = (RSAPublicKey) keyFactory2.generatePublic(new RSAPublicKeySpec(keyModulus, publicExponent));
                            return new RsaPssSigner(privateKey, publicKey, sigHash, mgf1Hash, params2.saltLength, outputPrefix);
                        }
                        ErrorReporter.reportFailure("sigHash and mgf1Hash must be the same");
                    } else {
                        ErrorReporter.reportFailure("Can not use RSA PSS in FIPS-mode, as BoringCrypto module is not available.");
                    }
                    // After a reported failure that returns, the method yields null rather than a
                    // signer.
                    signer = null;
                }
                return signer;
        }
    }

    @Override
    public final Object getMacInstance(String algorithm, Provider value) {
        try {
            // A null provider uses the default provider lookup; otherwise only the given provider
            // is asked.
            if (value == null) {
                return Mac.getInstance(algorithm);
            } else {
                return Mac.getInstance(algorithm, value);
            }
        } catch (Throwable thrown) {
            // Any Throwable, including NoSuchAlgorithmException, is rethrown unchanged. The throw
            // keyword is never reached because sneakyThrow always throws, but it lets the compiler
            // accept this as the end of the method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final KeyParameters parseParameters(ValueHolder holder) throws GeneralSecurityException {
        // Kind 8 parses KMS envelope parameters, kind 9 AES-EAX, kind 11 XChaCha20-Poly1305, and
        // every other kind RSA-PSS. The holder carries the type URL in data, the proto bytes in
        // payload and the PrefixKind in prefix.
        switch (this.kind) {
            case 8:
                SerializerEntry kmsSerializer = KmsEnvelopeSerialization.SERIALIZER;
                String typeUrl = (String) holder.data;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    Logger.reportError("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl)));
                    return null;
                }
                try {
                    ProtoBytes value = (ProtoBytes) holder.payload;
                    ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT;
                    int mode = ProtoRuntime.MODE;
                    // The parsed format and the prefix kind are turned into parameters in a single
                    // conversion call.
                    return KmsEnvelopeSerialization.toParameters(KmsEnvelopeKeyFormatProto.parseFrom(value, ProtoExtensionRegistry.EMPTY), (PrefixKind) holder.prefix);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                }
            case 9:
                SerializerEntry eaxSerializer = AesEaxSerialization.SERIALIZER;
                String typeUrl2 = (String) holder.data;
                if (!typeUrl2.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    Logger.reportError("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl2)));
                    return null;
                }
                try {
                    ProtoBytes value = (ProtoBytes) holder.payload;
                    ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT;
                    int mode = ProtoRuntime.MODE;
                    AesEaxKeyFormatProto keyFormat = AesEaxKeyFormatProto.parseFrom(value, ProtoExtensionRegistry.EMPTY);
                    ParamsBuilder builder = new ParamsBuilder((byte) 24);
                    // The key size comes from the top-level format and the IV size from its nested
                    // params.
                    builder.setKeySize(keyFormat.getKeySize());
                    builder.setIvSize(keyFormat.getParams().getIvSize());
                    // The tag size is not read from the format, so the builder's default always
                    // applies.
                    builder.useDefaultTagSize();
                    // The variant is set before build, so build sees all of the builder's fields.
                    builder.variant = AesEaxSerialization.toVariant((PrefixKind) holder.prefix);
                    return builder.build();
                } catch (InvalidProtocolBufferException e2) {
                    throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e2);
                }
            case 11:
                SerializerEntry xChaChaSerializer = XChaCha20Serialization.SERIALIZER;
                String typeUrl3 = (String) holder.data;
                if (!typeUrl3.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    Logger.reportError("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl3)));
                    return null;
                }
                try {
                    ProtoBytes value = (ProtoBytes) holder.payload;
                    ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT;
                    int mode = ProtoRuntime.MODE;
                    XChaCha20KeyFormatProto keyFormat = XChaCha20KeyFormatProto.parseFrom(value, ProtoExtensionRegistry.EMPTY);
                    // A nonzero version is reported and gives null here, while key parsing throws
                    // instead.
                    if (keyFormat.getVersion() != 0) {
                        ErrorReporter.reportFailure("Only version 0 parameters are accepted");
                        return null;
                    }
                    // Only the variant is carried over; the format supplies nothing else once its
                    // version is 0.
                    return new XChaCha20Params(XChaCha20Serialization.toVariant((PrefixKind) holder.prefix));
                } catch (InvalidProtocolBufferException e3) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e3);
                }
            default:
                SerializerEntry rsaSerializer = RsaPssSerialization.SERIALIZER;
                String typeUrl4 = (String) holder.data;
                if (!typeUrl4.equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")) {
                    Logger.reportError("Wrong type URL in call to RsaSsaPssProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl4)));
                    return null;
                }
                try {
                    ProtoBytes value = (ProtoBytes) holder.payload;
                    ProtoExtensionRegistry defaultRegistry = ProtoExtensionRegistry.DEFAULT;
                    int mode = ProtoRuntime.MODE;
                    RsaPssKeyFormatProto keyFormat = RsaPssKeyFormatProto.parseFrom(value, ProtoExtensionRegistry.EMPTY);
                    BigInteger defaultExponent = RsaPssParams.DEFAULT_PUBLIC_EXPONENT;
                    RsaPssParamsBuilder builder2 = new RsaPssParamsBuilder();
                    EnumConverter hashTypes = RsaPssSerialization.HASH_TYPES;
                    // convertBack maps in the opposite direction to the convert used in
                    // createPrimitive, from the proto hash enum to HashKind.
                    builder2.sigHash = (HashKind) hashTypes.convertBack(keyFormat.getParams().getSigHash());
                    builder2.mgf1Hash = (HashKind) hashTypes.convertBack(keyFormat.getParams().getMgf1Hash());
                    byte[] exponentBytes = keyFormat.getPublicExponent().toByteArray();
                    // Signum 1 reads the bytes as unsigned big-endian. For example, 01 00 01 gives
                    // 65537, and a leading high bit cannot make the value negative.
                    builder2.publicExponent = new BigInteger(1, exponentBytes);
                    // The modulus size in bits and the salt length are copied from the format as
                    // they stand.
                    builder2.setModulusSize(keyFormat.getModulusSizeInBits());
                    builder2.setSaltLength(keyFormat.getParams().getSaltLength());
                    builder2.variant = RsaPssSerialization.toVariant((PrefixKind) holder.prefix);
                    // Parse failures in this branch throw, but a type URL mismatch still returns
                    // null.
                    return builder2.build();
                } catch (InvalidProtocolBufferException e4) {
                    throw new GeneralSecurityException("Parsing RsaSsaPssParameters failed: ", e4);
                }
        }
    }

    @Override
    public final Object createInstance(DocumentItemBinding documentItemBinding) {
        Object defaultResult = ComponentResult.DEFAULT;
        ComponentDependency dependency = (ComponentDependency) documentItemBinding.get(ComponentDependency.class);
        // Both the lookup and the lazy creation of the shared factory run under the SharedRegistry
        // class lock, so concurrent callers see a single ScannerHelper.
        synchronized (SharedRegistry.class) {
            RegistryRequest request = new RegistryRequest();
            // Re-locking the same class is reentrant, so it cannot deadlock.
            synchronized (SharedRegistry.class) {
                ScannerHelper scannerHelper = SharedRegistry.factory;
                if (scannerHelper == null) {
                    // The factory is created on the first call and reused on later calls.
                    scannerHelper = new ScannerHelper((byte) 1);
                    SharedRegistry.factory = scannerHelper;
                }
                RegistryEntry entry = (RegistryEntry) scannerHelper.create(request);
            }
        }
        // A fresh ComponentResult is returned on every call, whatever the registry call produced.
        return new ComponentResult((byte) 0);
    }

    @Override
    public final Object getConfigValue() {
        // Kind 0 reads a TTL flag, kind 1 a URI path, kind 2 a minimum time after boot, and kind 5
        // a feature flag. Every other kind creates a new handler thread.
        switch (this.kind) {
            case 0:
                List flags = MeasurementConfig.FLAGS;
                // This supplier runs before the flag lookup, and its return value is discarded.
                MeasurementFlagsInit.SUPPLIER.get();
                // 7200000 ms is two hours.
                long defaultTtl = 7200000L;
                // The flag's get returns a Long, which is returned boxed.
                return (Long) MeasurementFlags.factory.longFlag(67, defaultTtl, "measurement.redaction.app_instance_id.ttl").get();
            case 1:
                List flags2 = MeasurementConfig.FLAGS;
                MeasurementFlagsInit.SUPPLIER.get();
                String defaultPath = "privacy-sandbox/register-app-conversion";
                // The default path is used when the flag has no other value.
                return (String) MeasurementFlags.factory.stringFlag(63, "measurement.rb.attribution.uri_path", defaultPath).get();
            case 2:
                List flags3 = MeasurementConfig.FLAGS;
                MeasurementFlagsInit.SUPPLIER.get();
                // The long flag is narrowed to int, so values outside int range wrap.
                return (int) ((Long) MeasurementFlags.factory.longFlag(60, 90L, "measurement.rb.attribution.client.min_time_after_boot_seconds").get()).longValue();
            case 5:
                List flags4 = MeasurementConfig.FLAGS;
                FeatureFlags featureFlags = (FeatureFlags) FeatureFlagHolder.INSTANCE.delegate.value;
                // The returned value comes from the static ENABLED flag.
                return (Boolean) FeatureFlags.ENABLED.get();
            default:
                // Each call creates and starts a new thread, so each caller gets a handler on its
                // own thread, which runs until its looper is quit.
                HandlerThread handlerThread = new HandlerThread("OverlayDisplayService", 10);
                // The thread must be started before getLooper, which returns null for a thread
                // that has not started.
                handlerThread.start();
                // Work posted to this handler runs on that new thread.
                return new Handler(handlerThread.getLooper());
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never throws ClassCastException, and the
        // original throwable propagates as it is.
        throw (T) thrown;
    }
}
