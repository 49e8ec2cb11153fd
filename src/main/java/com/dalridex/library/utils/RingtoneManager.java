/*
 * Turns a packaged raw sound into a device sound in three steps. It inserts a media store row that
 * describes the file, streams the resource bytes into that row's output, and then points the
 * system default at the row's URI. The default is set only after the copy ends. A failed copy logs
 * and returns, so the row stays but the default does not change.
 */
package com.dalridex.library.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a raw sound to shared storage, enters it in the media store and makes it the default
 * ringtone or notification sound.
 */
public class RingtoneManager {

	private Context context;

	public RingtoneManager(Context context) {
		this.context = context;
	}

	/**
	 * Enters the raw sound resourceId in the media store as "name" plus the raw file's extension in
	 * the shared Ringtones (ringtone true) or Notifications folder, titled name, writes the sound to
	 * it and sets it as the default of that kind. From Android 10 the media store places the file;
	 * before, the row names the file's path.
	 */
	public void setMediaRingtone(int resourceId, String name, boolean ringtone) {
		TypedValue value = new TypedValue();
		// Resolving the resource's value yields its packaged file path. The extension is what
		// follows the last dot, e.g. a path ending in dog_bark.mp3 gives mp3. With no dot,
		// lastIndexOf is -1 and the whole string is taken.
		context.getResources().getValue(resourceId, value, true);
		String raw = value.string.toString();
		String extension = raw.substring(raw.lastIndexOf('.') + 1);
		String folder = ringtone ? Environment.DIRECTORY_RINGTONES : Environment.DIRECTORY_NOTIFICATIONS;
		ContentResolver resolver = context.getContentResolver();
		Uri table = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.TITLE, name);
		// An extension the map does not know yields null, which is stored as the MIME type.
		values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
		values.put(ringtone ? MediaStore.Audio.Media.IS_RINGTONE : MediaStore.Audio.Media.IS_NOTIFICATION, true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + "." + extension);
			values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
		} else {
			File dir = Environment.getExternalStoragePublicDirectory(folder);
			// Makes sure the shared folder exists before its path goes into the row.
			dir.mkdirs();
			String path = new File(dir, name + "." + extension).getAbsolutePath();
			values.put(MediaStore.MediaColumns.DATA, path);
			// A sound saved before keeps its row, and the path is unique there: drop the old row.
			resolver.delete(table, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
		}
		// The returned URI names the new row; it is both where the bytes are written and what
		// becomes the default.
		Uri uri = resolver.insert(table, values);
		try {
			InputStream in = context.getResources().openRawResource(resourceId);
			OutputStream out = resolver.openOutputStream(uri);
			byte[] buffer = new byte[8192];
			// Copies in 8 KB chunks until read reports the end of the stream.
			for (int read; (read = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, read);
			}
			in.close();
			out.close();
		} catch (IOException e) {
			Log.e("RingtoneManager", "Could not save " + name, e);
			return;
		}
		// Written fully qualified because this class has the same simple name as the platform one.
		android.media.RingtoneManager.setActualDefaultRingtoneUri(context, ringtone
				? android.media.RingtoneManager.TYPE_RINGTONE : android.media.RingtoneManager.TYPE_NOTIFICATION, uri);
	}
}
