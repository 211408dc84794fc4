/*
 * Packs many small deferred actions into one Function0: the constructor stores a payload and a
 * byte tag, and invoke switches on the tag to cast the payload to the type that branch expects and
 * run one action. Most branches build or fetch a single object, such as an adapter, a DAO, a
 * preference file, a ViewModelStore or a NavController, or change some UI or session state and
 * return Unit. One branch builds file-system roots from class-loader resources, reading the
 * central directory of each jar that holds a manifest. Each caller must pair a payload with the
 * tag that expects its type. Any throwable a branch raises leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelProvider;
import kotlin.ExceptionsKt;
import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.sqlite.SQLiteConnection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.WorkDatabase;

import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.services.ads.offerwall.OfferwallEvent;
import com.zendabex.clone.MainDatabase_Impl;
import com.zendabex.clone.MyApplication;
import com.zendabex.clone.NotificationService;
import com.zendabex.clone.R;
import com.zendabex.clone.applock.PatternLockActivity;
import com.zendabex.clone.statussave.StatusSaveActivity;
import com.zendabex.clone.statussave.dao.StatusSaveDao_Impl;
import com.zendabex.clone.statussave.fragments.ImageShowFragment;
import com.zendabex.clone.statussave.fragments.SavedFragment;
import com.zendabex.clone.statussave.fragments.VideoShowFragment;
import com.zendabex.clone.webs.MultiWeb;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Holds one payload and a tag that picks the branch of invoke; a payload of the wrong type for its
 * tag fails there with ClassCastException, and any tag from 29 to 127 or below 0 falls to the
 * default branch.
 */
public final class SwitchCallable implements Function0 {
    /**
     * Branch selector read by invoke; fixed at construction, so one instance always runs the same
     * branch.
     */
    public final byte tag;
    /**
     * Input for the chosen branch, cast to the type that branch expects; case 22 returns it as is.
     */
    public final Object payload;

    /**
     * Takes the payload first and the tag second; nothing is checked here, so a mismatch only
     * shows when invoke runs.
     */
    public SwitchCallable(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try so that checked exceptions from any branch, such as the
        // IOException of the resource scan or whatever Callable.call throws, pass out of invoke
        // without a throws clause.
        try {
            switch (this.tag) {
                case 0:
                    Object obj = this.payload;
                    // Only casts; a payload that is not a List throws ClassCastException, and null
                    // comes back as null.
                    return (List) obj;
                case 1:
                    PingConnection connection = (PingConnection) this.payload;
                    // getClass() is used as a null check here and below: a null payload or result
                    // fails at once with NullPointerException.
                    connection.getClass();
                    try {
                        // An IOException from the ping does not escape; it is turned into a
                        // failure of the connection instead.
                        connection.writer.ping(2, 0, false);
                    } catch (IOException e) {
                        FrameError protocolError = FrameError.PROTOCOL_ERROR;
                        // The same PROTOCOL_ERROR is passed as both error codes, together with the
                        // cause.
                        connection.fail(protocolError, protocolError, e);
                    }
                    return Unit.INSTANCE;
                case 2:
                    Object obj2 = this.payload;
                    return ImageShowFragment.createAdapter((ImageShowFragment) obj2);
                case 3:
                    Object obj3 = this.payload;
                    // Opens the private "settings" file; case 8 opens a file with the same name,
                    // so both read and write the same stored values.
                    SharedPreferences sharedPreferences = ((androidx.fragment.app.FragmentActivity) obj3).getSharedPreferences("settings", Context.MODE_PRIVATE);
                    sharedPreferences.getClass();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.getClass();
                    editor.putBoolean("never_show_again", true);
                    // apply writes the flag in the background, so the call returns before the file
                    // is written; the in-memory preferences already show the new value.
                    editor.apply();
                    // Clears the shared showing flag after the flag is stored, so another review
                    // prompt may be shown later.
                    ReviewPromptState.showing = false;
                    return Unit.INSTANCE;
                case 4:
                    Object obj4 = this.payload;
                    AppReviewDialogFragment appReviewDialogFragment = (AppReviewDialogFragment) obj4;
                    // Dismisses the dialog, then clears the same shared flag as case 3, without
                    // storing anything.
                    appReviewDialogFragment.dismissDialog();
                    ReviewPromptState.showing = false;
                    return Unit.INSTANCE;
                case 5:
                    Object obj5 = this.payload;
                    RoomDatabase database = ((InvalidationTracker) obj5).getDatabase$room_runtime();
                    // Returns a boxed Boolean: true unless the database is in compatibility mode
                    // and also not open; for example, compatibility mode with the database closed
                    // gives false.
                    return !database.inCompatibilityMode() || database.isOpenInternal$room_runtime();
                case 6:
                    Object obj6 = this.payload;
                    MainDatabase_Impl mainDatabase_Impl = (MainDatabase_Impl) obj6;
                    // Each invoke builds a new DAO on the given database; nothing is cached here.
                    return new StatusSaveDao_Impl(mainDatabase_Impl);
                case 7:
                    Object obj7 = this.payload;
                    MediaGalleryFragment mediaGalleryFragment = (MediaGalleryFragment) obj7;
                    // The adapter gets the fragment's mediaItems list and a dispatcher that points
                    // back at the fragment with tag 18.
                    return new ItemListAdapter(mediaGalleryFragment.mediaItems, new CallbackDispatcher(mediaGalleryFragment, (byte) 18));
                case 8:
                    Object obj8 = this.payload;
                    MultiWeb multiWeb = (MultiWeb) obj8;
                    int multiWebStability = MultiWeb.stability;
                    // Same private "settings" file as case 3, opened through this context.
                    return multiWeb.getSharedPreferences("settings", Context.MODE_PRIVATE);
                case 9:
                    Object obj9 = this.payload;
                    AppServices appServices = (AppServices) obj9;
                    int appStability = MyApplication.stability;
                    // The Boolean result is boxed to fit the Object return type.
                    return appServices.canRequestAds();
                case 10:
                    // The back stack entry creates its SavedStateHandle on first use, and only while
                    // it is on the back stack and not destroyed.
                    Object flow = this.payload;
                    return ((NavBackStackEntry) flow).getSavedStateHandle();
                case 11:
                    // The fragment creates its NavController on first use, once attached.
                    Object fragment = this.payload;
                    NavHostFragment navHostFragment = (NavHostFragment) fragment;
                    return navHostFragment.getNavController();
                case 12:
                    Object obj10 = this.payload;
                    NotificationService notificationService = (NotificationService) obj10;
                    return ServiceNotifications.create(notificationService);
                case 13:
                    Object obj11 = this.payload;
                    return new SourceAdapter((SourceOwner) obj11);
                case 14:
                    Object obj12 = this.payload;
                    LazyResourceHolder lazyResourceHolder = (LazyResourceHolder) obj12;
                    // Opens the resource named by the holder through its own factory; each invoke
                    // opens it again.
                    return lazyResourceHolder.factory.open(lazyResourceHolder.name);
                case 15:
                    Object obj13 = this.payload;
                    PatternLockActivity patternLockActivity = (PatternLockActivity) obj13;
                    // Mode 1 clears the session and leaves, mode 2 resets the pattern and stays,
                    // mode 3 removes the stored pattern and leaves; any other mode does nothing
                    // and still returns Unit.
                    int mode = patternLockActivity.mode;
                    if (mode != 1) {
                        if (mode == 2) {
                            patternLockActivity.resetPattern();
                        } else if (mode == 3) {
                            Holder patternLockImpl = patternLockActivity.manager;
                            if (patternLockImpl == null) {
                                // With no manager, Checks.uninitialized is given the field name,
                                // and throw null makes sure control never reaches clearPattern.
                                Checks.uninitialized("manager");
                                throw null;
                            }
                            patternLockImpl.clearPattern();
                            // The toast is shown before finish, using the activity as context, so
                            // it stays visible after the activity closes.
                            Toast.makeText(patternLockActivity, patternLockActivity.getString(R.string.pattern_lock_disabled), Toast.LENGTH_SHORT).show();
                            patternLockActivity.setResult(Activity.RESULT_OK);
                            patternLockActivity.finish();
                        }
                    } else {
                        // Resetting both session values before finishing marks the lock as not
                        // shown and drops the last stop time, using -1 as the unset value.
                        PatternSession.isLockShown = false;
                        PatternSession.lastStopTime = -1L;
                        patternLockActivity.setResult(Activity.RESULT_OK);
                        patternLockActivity.finish();
                    }
                    return Unit.INSTANCE;
                case 16:
                    Object obj14 = this.payload;
                    ClassLoaderFileSystem resourceFileSystem = (ClassLoaderFileSystem) obj14;
                    ClassLoader classLoader = resourceFileSystem.classLoader;
                    BaseFileSystem systemFileSystem = resourceFileSystem.systemFileSystem;
                    // The first pass asks the class loader for every root reachable under the
                    // empty name; only file URLs become directory roots, and others are dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    Iterable list = Collections.list(resources);
                    list.getClass();
                    ArrayList arrayList = new ArrayList();
                    for (URL url : (Iterable<URL>) list) {
                        url.getClass();
                        FileSystemRoot directoryRoot;
                        if (!Checks.areEqual(url.getProtocol(), "file")) {
                            directoryRoot = null;
                        } else {
                            String separator = FilePath.SEPARATOR;
                            // File(URI) throws IllegalArgumentException for a file URL it cannot
                            // map to a path, and that error leaves invoke unchanged.
                            directoryRoot = new FileSystemRoot(systemFileSystem, MediaFileHelper.fromFile(new File(url.toURI())));
                        }
                        if (directoryRoot != null) {
                            arrayList.add(directoryRoot);
                        }
                    }
                    // The second pass looks for every manifest, because each jar on the path
                    // exposes one, and uses its URL to find the jar file itself.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    resources2.getClass();
                    Iterable list2 = Collections.list(resources2);
                    list2.getClass();
                    ArrayList arrayList2 = new ArrayList();
                    for (URL url2 : (Iterable<URL>) list2) {
                        url2.getClass();
                        String url3 = url2.toString();
                        url3.getClass();
                        FileSystemRoot archiveRoot;
                        jarScan: {
                            // Only URLs that start with "jar:file:" and contain "!" are opened as
                            // archives; all others leave archiveRoot null and are skipped.
                            if (StringsKt.startsWith(url3, "jar:file:", false)) {
                                int separatorIndex = StringsKt.indexOf(url3, "!", 0, false);
                                if (separatorIndex != -1) {
                                    String separator = FilePath.SEPARATOR;
                                    // The part between "jar:" and "!" is the jar's own file URL;
                                    // for "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" this gives
                                    // "file:/a/b.jar", the file /a/b.jar.
                                    FilePath fromFile = MediaFileHelper.fromFile(new File(URI.create(url3.substring(4, separatorIndex))));
                                    // The handle stays open until the archive is built or a
                                    // failure is thrown, and it is closed on both paths.
                                    FileHandleRef fileHandle = systemFileSystem.openReadOnly(fromFile);
                                    Throwable failure;
                                    handleFailed: {
                                        BufferedSourceReader reader;
                                        Throwable readFailure;
                                        readerFailed: {
                                            long entryIndex;
                                            long recordOffset;
                                            int diskNumber;
                                            int directoryDisk;
                                            long diskEntries;
                                            long totalEntries;
                                            recordFound: {
                                                try {
                                                    long size = fileHandle.size();
                                                    recordOffset = size - 22L;
                                                    // A file shorter than 22 bytes cannot hold the fixed
                                                    // end record and is rejected with the real size in
                                                    // the message.
                                                    if (recordOffset < 0L) {
                                                        throw new IOException("not a zip: size=" + fileHandle.size());
                                                    }
                                                    // Scan backwards for the end of central directory record
                                                    long max = Math.max(size - 65558L, 0L);
                                                    // Set to zero here because the entry loop further
                                                    // down counts up from this variable.
                                                    entryIndex = 0L;
                                                    // Each step opens a new reader at recordOffset and
                                                    // tests one position; a 30-byte file tries offsets 8
                                                    // down to 0, and a 100000-byte file starts at 99978
                                                    // and stops below 34442.
                                                    do {
                                                        SourceStream source = fileHandle.source(recordOffset);
                                                        reader = new BufferedSourceReader(source);
                                                        try {
                                                            // The first little-endian int is compared with the
                                                            // end-record signature; on a match the four 16-bit
                                                            // fields are read masked with 0xffff, so a stored
                                                            // value that reads as -1 becomes 65535.
                                                            if (reader.readIntLe() == 101010256) {
                                                                diskNumber = reader.readShortLe() & 0xffff;
                                                                directoryDisk = reader.readShortLe() & 0xffff;
                                                                diskEntries = reader.readShortLe() & 0xffff;
                                                                totalEntries = reader.readShortLe() & 0xffff;
                                                                // On a match the reader is left open, because the
                                                                // fields that follow are read from it below.
                                                                break recordFound;
                                                            }
                                                        } catch (Throwable readError) {
                                                            readFailure = readError;
                                                            break readerFailed;
                                                        }
                                                        // No match: the reader is closed and the scan moves
                                                        // back by one byte.
                                                        reader.close();
                                                        recordOffset += -1L;
                                                    } while (recordOffset >= max);
                                                    // Reached only when every position down to the lower
                                                    // bound failed; it is caught just below and ends up
                                                    // as the failure that is thrown.
                                                    throw new IOException("not a zip: end of central directory signature not found");
                                                } catch (Throwable searchError) {
                                                    failure = searchError;
                                                    break handleFailed;
                                                }
                                            }
                                            int commentLength;
                                            TimeRange directory;
                                            try {
                                                // The archive must sit on disk 0 with its directory
                                                // on disk 0 and both entry counts equal; anything
                                                // else is rejected as spanned.
                                                if (diskEntries != totalEntries || diskNumber != 0 || directoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips four bytes this code does not use, so the
                                                // next read lands on the directory offset.
                                                reader.skip(4L);
                                                // Masking keeps the offset unsigned: a raw value of
                                                // -1 becomes 4294967295 rather than a negative
                                                // offset.
                                                long directoryOffset = reader.readIntLe() & 0xffffffffL;
                                                int commentSize = reader.readShortLe() & 0xffff;
                                                // Records the entry count, directory offset and
                                                // comment length; the zip64 branch may replace the
                                                // first two but keeps the comment length.
                                                directory = new TimeRange(diskEntries, directoryOffset, commentLength = commentSize);
                                                // Reads past the archive comment; the text itself is
                                                // discarded.
                                                reader.readText(commentLength);
                                            } catch (Throwable recordError) {
                                                readFailure = recordError;
                                                break readerFailed;
                                            }
                                            ZipArchiveSystem archive;
                                            try {
                                                reader.close();
                                                // The locator is looked for only 20 bytes before the
                                                // end record, and only when that offset is above 0;
                                                // an end record at offset 20 or less skips the zip64
                                                // check.
                                                long locatorOffset = recordOffset - 20L;
                                                // A zip64 locator, if present, sits just before the end record
                                                if (locatorOffset > 0L) {
                                                    SourceStream locatorSource = fileHandle.source(locatorOffset);
                                                    BufferedSourceReader locatorReader = new BufferedSourceReader(locatorSource);
                                                    Throwable locatorFailure;
                                                    locatorRead: {
                                                        try {
                                                            // Without this signature the values from the end
                                                            // record are kept and the locator reader is just
                                                            // closed.
                                                            if (locatorReader.readIntLe() == 117853008) {
                                                                int locatorDisk = locatorReader.readIntLe();
                                                                long zip64RecordOffset = locatorReader.readLongLe();
                                                                // The locator must name disk 0 and give a disk count
                                                                // of 1; any other values are rejected as spanned.
                                                                if (locatorReader.readIntLe() != 1 || locatorDisk != 0) {
                                                                    throw new IOException("unsupported zip: spanned");
                                                                }
                                                                SourceStream zip64Source = fileHandle.source(zip64RecordOffset);
                                                                BufferedSourceReader zip64Reader = new BufferedSourceReader(zip64Source);
                                                                Throwable zip64Failure;
                                                                zip64Read: {
                                                                    TimeRange zip64Directory;
                                                                    try {
                                                                        int signature = zip64Reader.readIntLe();
                                                                        // A wrong signature at the offset named by the
                                                                        // locator is reported with the expected and actual
                                                                        // values in hex.
                                                                        if (signature != 101075792) {
                                                                            throw new IOException("bad zip: expected "
                                                                                    + ZipSupport.hex(101075792) + " but was "
                                                                                    + ZipSupport.hex(signature));
                                                                        }
                                                                        // Skips twelve bytes this code does not use, up to
                                                                        // the two disk numbers.
                                                                        zip64Reader.skip(12L);
                                                                        int zip64DiskNumber = zip64Reader.readIntLe();
                                                                        int zip64DirectoryDisk = zip64Reader.readIntLe();
                                                                        long zip64DiskEntries = zip64Reader.readLongLe();
                                                                        // The same rule as for the end record: entry counts
                                                                        // must match and both disks must be 0.
                                                                        if (zip64DiskEntries != zip64Reader.readLongLe() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                                                            throw new IOException("unsupported zip: spanned");
                                                                        }
                                                                        // Skips eight bytes this code does not use, up to
                                                                        // the 64-bit directory offset.
                                                                        zip64Reader.skip(8L);
                                                                        long zip64DirectoryOffset = zip64Reader.readLongLe();
                                                                        zip64Directory = new TimeRange(zip64DiskEntries, zip64DirectoryOffset, commentLength);
                                                                    } catch (Throwable zip64Error) {
                                                                        // If reading fails, a failure to close is added as
                                                                        // suppressed to the read error, which stays the one
                                                                        // thrown; the same pattern guards the locator and
                                                                        // directory readers below.
                                                                        try {
                                                                            zip64Reader.close();
                                                                        } catch (Throwable closeError) {
                                                                            ExceptionsKt.addSuppressed(zip64Error, closeError);
                                                                        }
                                                                        zip64Failure = zip64Error;
                                                                        break zip64Read;
                                                                    }
                                                                    // If reading succeeded but close fails, the close
                                                                    // error is thrown.
                                                                    try {
                                                                        zip64Reader.close();
                                                                        zip64Failure = null;
                                                                    } catch (Throwable closeError) {
                                                                        zip64Failure = closeError;
                                                                    }
                                                                    // The zip64 values replace the end-record values
                                                                    // only once the record has been read and closed
                                                                    // without error.
                                                                    directory = zip64Directory;
                                                                }
                                                                if (zip64Failure != null) {
                                                                    throw zip64Failure;
                                                                }
                                                            }
                                                        } catch (Throwable locatorError) {
                                                            try {
                                                                locatorReader.close();
                                                            } catch (Throwable closeError) {
                                                                ExceptionsKt.addSuppressed(locatorError, closeError);
                                                            }
                                                            locatorFailure = locatorError;
                                                            break locatorRead;
                                                        }
                                                        try {
                                                            locatorReader.close();
                                                            locatorFailure = null;
                                                        } catch (Throwable closeError) {
                                                            locatorFailure = closeError;
                                                        }
                                                    }
                                                    if (locatorFailure != null) {
                                                        throw locatorFailure;
                                                    }
                                                }
                                                ArrayList entries = new ArrayList<>();
                                                // Entries are read one after another from the start
                                                // of the central directory, using the offset chosen
                                                // above.
                                                SourceStream directorySource = fileHandle.source(directory.centralDirectoryOffset);
                                                BufferedSourceReader directoryReader = new BufferedSourceReader(directorySource);
                                                Throwable directoryFailure;
                                                directoryRead: {
                                                    try {
                                                        long entryCount = directory.entryCount;
                                                        // Reads exactly entryCount entries; too few bytes or
                                                        // a bad entry fails the whole archive, not just that
                                                        // entry.
                                                        for (; entryIndex < entryCount; entryIndex += 1L) {
                                                            ZipEntryInfo entry = ZipSupport.readEntry(directoryReader);
                                                            // Each entry's local header must lie before the
                                                            // central directory; an entry pointing at or past it
                                                            // fails the archive.
                                                            if (entry.offset >= directory.centralDirectoryOffset) {
                                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                                            }
                                                            FilePath root = ClassLoaderFileSystem.ROOT;
                                                            // Entries the filter rejects are still read to move
                                                            // the reader forward, but are left out of the list.
                                                            if (ResourceFilter.keep(entry.canonicalPath)) {
                                                                entries.add(entry);
                                                            }
                                                        }
                                                    } catch (Throwable entryError) {
                                                        Throwable entryFailure = entryError;
                                                        try {
                                                            directoryReader.close();
                                                        } catch (Throwable closeError) {
                                                            ExceptionsKt.addSuppressed(entryFailure, closeError);
                                                        }
                                                        directoryFailure = entryFailure;
                                                        break directoryRead;
                                                    }
                                                    try {
                                                        directoryReader.close();
                                                        directoryFailure = null;
                                                    } catch (Throwable closeError) {
                                                        directoryFailure = closeError;
                                                    }
                                                }
                                                if (directoryFailure != null) {
                                                    throw directoryFailure;
                                                }
                                                // Only the kept entries go into the map the archive
                                                // system is built on, together with the jar path and
                                                // the system file system.
                                                LinkedHashMap entryMap = ZipSupport.buildEntries(entries);
                                                archive = new ZipArchiveSystem(fromFile, systemFileSystem, entryMap);
                                            } catch (Throwable archiveError) {
                                                failure = archiveError;
                                                break handleFailed;
                                            }
                                            try {
                                                // The archive is built by now, so a failure to close
                                                // the handle is ignored rather than thrown.
                                                fileHandle.close();
                                            } catch (Throwable ignored) {}
                                            FilePath archiveRootPath = ClassLoaderFileSystem.ROOT;
                                            // The archive is mounted at the shared root path, the
                                            // same path used for every jar.
                                            archiveRoot = new FileSystemRoot(archive, archiveRootPath);
                                            break jarScan;
                                        }
                                        // The throw is caught by this same try, so failure becomes
                                        // readFailure, or the close error if closing the reader
                                        // itself fails.
                                        try {
                                            reader.close();
                                            throw readFailure;
                                        } catch (Throwable closeError) {
                                            failure = closeError;
                                        }
                                    }
                                    // On every failure path the handle is closed, any close error
                                    // is added as suppressed, and the first failure is thrown, so
                                    // one bad jar stops the whole scan.
                                    if (fileHandle != null) {
                                        try {
                                            fileHandle.close();
                                        } catch (Throwable closeError) {
                                            ExceptionsKt.addSuppressed(failure, closeError);
                                        }
                                    }
                                    throw failure;
                                }
                            }
                            archiveRoot = null;
                        }
                        if (archiveRoot != null) {
                            arrayList2.add(archiveRoot);
                        }
                    }
                    // Jar roots come first, then directory roots, each group in the order the
                    // class loader listed its URLs.
                    return CollectionsKt.plus(arrayList2, arrayList);
                case 17:
                    Object obj15 = this.payload;
                    Runnable runnable = (Runnable) obj15;
                    // Runs the Runnable on the calling thread and returns Unit.
                    runnable.run();
                    return Unit.INSTANCE;
                case 18:
                    Object obj16 = this.payload;
                    Callable callable = (Callable) obj16;
                    // Returns whatever call produces; a checked exception it throws passes out of
                    // invoke unwrapped.
                    return callable.call();
                case 19:
                    Object obj17 = this.payload;
                    SavedFragment savedFragment = (SavedFragment) obj17;
                    return SavedFragment.createAdapter(savedFragment);
                case 20:
                    Object obj18 = this.payload;
                    return ((ViewModelStoreOwner) obj18).getViewModelStore();
                case 21:
                    Object obj19 = this.payload;
                    final LifecycleOwner lifecycleHost = (LifecycleOwner) obj19;
                    // Registers a new observer tied to the same owner with tag 0 each time this
                    // runs, so invoking twice adds two observers.
                    lifecycleHost.getLifecycle().addObserver(new LifecycleEventAction(lifecycleHost, (byte) 0));
                    return Unit.INSTANCE;
                case 22:
                    Object obj20 = this.payload;
                    // Returns the payload unchanged, including null.
                    return obj20;
                case 23:
                    Object obj21 = this.payload;
                    PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) obj21;
                    // The hash covers the descriptor together with its type-parameter descriptors.
                    return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.getTypeParameterDescriptors$kotlinx_serialization_core());
                case 24:
                    Object obj22 = this.payload;
                    return StatusSaveActivity.createAdapter((StatusSaveActivity) obj22);
                case 25:
                    Object obj23 = this.payload;
                    return UniversalRequestDataStoreProvider.a((UniversalRequestDataStoreProvider) obj23);
                case 26:
                    Object obj24 = this.payload;
                    VideoShowFragment videoShowFragment = (VideoShowFragment) obj24;
                    return VideoShowFragment.createAdapter(videoShowFragment);
                case 27:
                    Object obj25 = this.payload;
                    StoreKey log2 = (StoreKey) obj25;
                    // A null store means no sharing: a new KeyedViewModel is made on each invoke
                    // and kept nowhere.
                    ViewModelStore anchorHandler2 = (ViewModelStore) log2.store;
                    KeyedViewModel keyedViewModel;
                    if (anchorHandler2 != null) {
                        String key = (String) log2.key;
                        // Get-or-create by key: the first call stores a new KeyedViewModel, later
                        // calls with the same key get that instance back.
                        ViewModel existing = anchorHandler2.get(key);
                        if (existing == null) {
                            existing = new KeyedViewModel();
                            anchorHandler2.put(key, existing);
                        }
                        // An existing ViewModel of another type stored under the same key makes
                        // this cast fail with ClassCastException.
                        keyedViewModel = (KeyedViewModel) existing;
                    } else {
                        keyedViewModel = new KeyedViewModel();
                    }
                    return keyedViewModel;
                case 28:
                    Object obj28 = this.payload;
                    return WebViewAdPlayer.f((OfferwallEvent) obj28);
                default:
                    // Fails with IllegalStateException when the continuation has cycles; otherwise the
                    // work is added in one transaction and scheduled when needed.
                    Object obj29 = this.payload;
                    // Reached by any tag not matched above, including values from 29 to 127 and
                    // negative bytes.
                    EnqueueRunnable.enqueue((WorkContinuationImpl) obj29);
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // Rethrows the original throwable itself, not a wrapper, so callers see the same type
            // and stack trace.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked and the original throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
