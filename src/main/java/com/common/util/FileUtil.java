/*
 * Static helpers that add up the byte sizes of all files under a directory tree, format a byte
 * count with a B/K/M/G suffix, and log every class name in the list returned by the multidex
 * helper.
 */
package com.common.util;

import android.content.Context;

import com.yy.common.util.YYLog;
import com.yy.common.util.YYMultiDexUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class FileUtil {
	
	public static long getDirLength(File dir) {
	    long size = 0;
	    
	    File[] files = dir.listFiles();
	    // listFiles returns null for a path that is not a directory or on an I/O error, so such
	    // input counts as 0 bytes.
	    if (files == null) {
	    	return 0;
	    }
	    
	    for (int i = 0; i < files.length; i++) {
	        // Subdirectories are summed recursively, so the result covers the whole tree, not just
	        // direct children.
	        if (files[i].isDirectory()) {
	            size = size + getDirLength(files[i]);
	        } else {
	            size = size + files[i].length();
	        }
	    }
	    return size;
	}
	
	public static String formetFileLength(long fileLen) {
	    String fileSizeString = "";
	    // The "#.00" pattern always shows two decimals and drops a leading zero, so 1536 gives
	    // "1.50K" and 0 gives ".00B".
	    final DecimalFormat df = new DecimalFormat("#.00");
	    final long kbIndex = 1024;
	    final long mbIndex = kbIndex * kbIndex;
	    final long gbIndex = mbIndex * kbIndex;
	    if (fileLen < kbIndex) {
	        fileSizeString = df.format((double) fileLen) + "B";
	    } else if (fileLen < mbIndex) {
	        fileSizeString = df.format((double) fileLen / kbIndex) + "K";
	    } else if (fileLen < gbIndex) {
	        fileSizeString = df.format((double) fileLen / mbIndex) + "M";
	    } else {
	        fileSizeString = df.format((double) fileLen / gbIndex) + "G";
	    }
	    return fileSizeString;
	}

	public static void printLoadClassList(Context context) {
		YYMultiDexUtils dexUtils = new YYMultiDexUtils();
		List classList = dexUtils.getLoadedExternalDexClasses(context);
		for (int i = 0; i < classList.size(); i++) {
			YYLog.i("LoadClass===================" + classList.get(i));
		}
	}
}
