/*
 * Collects class names by opening each .zip in the app's code_cache/secondary-dexes folder as a
 * DexFile and reading its entries; a file that fails to open is logged and skipped, so the list
 * can be partial.
 */
package com.yy.common.util;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

/**
 * Lists the classes of the secondary dex files that multidex extracted into code_cache.
 */
public class YYMultiDexUtils {
    public List<String> getLoadedExternalDexClasses(Context context) {
        List<String> classes = new ArrayList<>();
        File[] files = new File(context.getApplicationInfo().dataDir, "code_cache/secondary-dexes").listFiles();
        // listFiles returns null when the folder does not exist, and an empty list is returned
        // then.
        if (files == null) {
            return classes;
        }
        for (File file : files) {
            if (!file.getName().endsWith(".zip")) {
                continue;
            }
            try {
                // The second path is where loadDex writes its optimised output, next to the source
                // zip.
                DexFile dexFile = DexFile.loadDex(file.getPath(), file.getPath() + ".tmp", 0);
                Enumeration<String> entries = dexFile.entries();
                while (entries.hasMoreElements()) {
                    classes.add(entries.nextElement());
                }
                dexFile.close();
            } catch (Exception e) {
                YYExceptionHandler.handle(e);
            }
        }
        return classes;
    }
}
