/*
 * Loads, downsamples, recompresses and writes JPEG bitmaps. The ratio overloads first read only
 * the image bounds, derive an integer inSampleSize from the longer side against a target box, and
 * then decode again at that size; ratioAndGenThumb passes that result to storeImage.
 * compressAndGenImage lowers JPEG quality until the encoded size fits a KB limit, then writes the
 * bytes, and the path-based overloads can delete the source file afterwards.
 */
package com.common.util;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFactory {
	
	public Bitmap getBitmap(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inSampleSize = 1;
		// RGB_565 drops alpha and uses 2 bytes per pixel instead of 4.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		Bitmap source = BitmapFactory.decodeFile(path, options);
		return source;
	}
	
	public void storeImage(Bitmap bitmap, String path) throws FileNotFoundException {
		FileOutputStream fs = new FileOutputStream(path);
		try {
			// The finally block closes the stream even if compress throws; errors from close are
			// ignored.
			bitmap.compress(CompressFormat.JPEG, 100, fs);
		} finally {
			try {
				fs.close();
			} catch (IOException e) {
			}
		}
	}
	
	public Bitmap ratio(String srcPath, float width, float height) {
		Bitmap bm = null;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// A bounds-only decode returns no pixels and only fills outWidth and outHeight.
		opts.inJustDecodeBounds = true;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		bm = BitmapFactory.decodeFile(srcPath, opts);
		opts.inJustDecodeBounds = false;
		
		float be = 1;
		int w = opts.outWidth;
		int h = opts.outHeight;
		
		// Example: 4000x3000 with width 800 gives 4000/800 = 5, which the decoder treats as 4.
		// Square images match neither branch and keep a factor of 1.
		if (w > h && w > width) {
			be = (int)(opts.outWidth / width);
		} else if (w < h && h > height) {
			be = (int)(opts.outHeight / height);
		}
		
		// Only a zero or negative target size can make the factor drop below 1, so it is clamped
		// to 1.
		if (be <= 0) be = 1;
		opts.inSampleSize = (int)be;
		bm = BitmapFactory.decodeFile(srcPath, opts);
		return bm;
	}
	
	public Bitmap ratio(Bitmap bmp, float width, float height) {
		Bitmap bitmap = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		bmp.compress(CompressFormat.JPEG, 100, baos);
		// If the quality-100 encoding exceeds 1024 KB, it is re-encoded once at quality 50.
		if (baos.toByteArray().length / 1024 > 1024) {
			baos.reset();
			bmp.compress(CompressFormat.JPEG, 50, baos);
		}
		
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		bitmap = BitmapFactory.decodeStream(isBm, null, opts);
		opts.inJustDecodeBounds = false;
		
		float be = 1;
		int w = opts.outWidth;
		int h = opts.outHeight;
		
		if (w > h && w > width) {
			be = (int)(opts.outWidth / width);
		} else if (w < h && h > height) {
			be = (int)(opts.outHeight / height);
		}
		
		if (be <= 0) be = 1;
		opts.inSampleSize = (int)be;
		
		// The bounds pass used up the first stream, so a new stream over the same bytes is needed.
		isBm = new ByteArrayInputStream(baos.toByteArray());
		bitmap = BitmapFactory.decodeStream(isBm, null, opts);
		return bitmap;
	}
	
	public void compressAndGenImage(Bitmap bitmap, String filePath, int ratioSize) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int options = 100;
		bitmap.compress(CompressFormat.JPEG, options, baos);
		
		// Quality drops by 10 per pass until the size in whole KB is at most ratioSize or quality
		// reaches 0. Integer division counts 1500 bytes as 1.
		while (baos.toByteArray().length / 1024 > ratioSize && options > 0) {
			baos.reset();
			options -= 10;
			bitmap.compress(CompressFormat.JPEG, options, baos);
		}
		
		FileOutputStream fs = new FileOutputStream(filePath);
		fs.write(baos.toByteArray());
		fs.flush();
		fs.close();
	}
	
	public void compressAndGenImage(String fileName, String outFile, int ratio,boolean destroy) throws IOException {
		this.compressAndGenImage(this.getBitmap(fileName), outFile, ratio);
		// The source is deleted only after compression returns, so an IOException leaves it in
		// place.
		if(destroy)
		{
			File src = new File(fileName);
			if(src.exists())
				src.delete();
		}
	}
	
	public void ratioAndGenThumb(Bitmap bitmap, String path, float width, float height) throws FileNotFoundException {
		bitmap = this.ratio(bitmap, width, height);
		storeImage(bitmap, path);
	}
	
	public void ratioAndGenThumb(String filePath, String outPath,float width , float height,boolean destroy) throws FileNotFoundException{
		Bitmap bitmap1 = this.ratio(filePath, width, height);
		this.storeImage(bitmap1, outPath);
		if(destroy)
		{
			File src= new File(filePath);
			if(src.exists())
				src.delete();
		}
	}
}
