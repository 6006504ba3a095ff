/*
 * Does its one-off work on its own looper thread as soon as the looper is ready. If any of the
 * four car type folders under dir is missing or empty, the whole asset is unpacked again. Each
 * folder's files are then sorted into frames and bundled under the folder's name. setUIHandler
 * must be called before the thread starts; the message is sent once and dropped when no handler is
 * set.
 */
package base.lib.widget.circlecar;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the 360° car frames from the asset zipName into dir once, then sends the UI handler a
 * message with what 17 whose data holds, per car type folder (LiangXiang, MPV, SanXiang, SUV),
 * the frame file Uris in frame order. Nothing is sent when the asset cannot be unpacked.
 */
public class ZipThread extends HandlerThread {
    public static final int MSG_UNZIP_DONE = 17;
    private static final String[] CAR_TYPES = {"LiangXiang", "MPV", "SanXiang", "SUV"};

    private final String mZipName;
    private final File mDir;
    private final Context mContext;
    private Handler mUIHandler;

    public ZipThread(String name, String zipName, File dir, Context context) {
        super(name);
        mZipName = zipName;
        mDir = dir;
        // The application context is kept, so the thread holds no Activity while it unpacks.
        mContext = context.getApplicationContext();
    }

    public void setUIHandler(Handler handler) {
        mUIHandler = handler;
    }

    @Override
    protected void onLooperPrepared() {
        try {
            if (!unpacked()) unzip();
        } catch (Exception e) {
            Log.e("ZipThread", "unzip " + mZipName + " failed", e);
            return;
        }
        Bundle data = new Bundle();
        for (String type : CAR_TYPES) {
            data.putParcelableArrayList(type, frames(new File(mDir, type)));
        }
        if (mUIHandler != null) {
            Message msg = mUIHandler.obtainMessage(MSG_UNZIP_DONE);
            msg.setData(data);
            mUIHandler.sendMessage(msg);
        }
    }

    private boolean unpacked() {
        for (String type : CAR_TYPES) {
            String[] files = new File(mDir, type).list();
            // list() returns null when the folder does not exist. A first run and a partly deleted
            // folder both lead to a full unpack.
            if (files == null || files.length == 0) return false;
        }
        return true;
    }

    private void unzip() throws Exception {
        // Entries are written under dir by their own names. Folder names inside the zip must
        // therefore match CAR_TYPES for frames to find them.
        try (ZipInputStream zip = new ZipInputStream(mContext.getAssets().open(mZipName))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(mDir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) out.write(buffer, 0, n);
                }
            }
        }
    }

    /**
     * Files sorted by the number in their name, so "2.png" comes before "10.png".
     */
    private static ArrayList<Uri> frames(File folder) {
        ArrayList<Uri> uris = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files == null) return uris;
        Arrays.sort(files, (a, b) -> {
            long na = number(a.getName()), nb = number(b.getName());
            // Equal numbers fall back to the plain name, so the order stays total. For example,
            // "a1.png" and "1.png" both give 1 and are then sorted by name.
            return na != nb ? Long.compare(na, nb) : a.getName().compareTo(b.getName());
        });
        for (File f : files) {
            if (f.isFile()) uris.add(Uri.fromFile(f));
        }
        return uris;
    }

    private static long number(String name) {
        String digits = name.replaceAll("\\D", "");
        // Names with no digits give Long.MAX_VALUE and sort last. Only the first 18 digits are
        // kept, and 18 digits stay below Long.MAX_VALUE, so parseLong cannot overflow; "12.png"
        // gives 12.
        return digits.isEmpty() ? Long.MAX_VALUE : Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
    }
}
