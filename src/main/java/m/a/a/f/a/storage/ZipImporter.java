package m.a.a.f.a.storage;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class ZipImporter {

	// Writes the first entry of the zip stream to a file of the given name in the app's files directory.
	public static void extractZip(final Context context, final InputStream ins, final String out) {

		try {
			ZipInputStream zin = new ZipInputStream(ins);

			File outfile = new File(context.getFilesDir(), out);
			// Overwrites any existing file of that name.
			FileOutputStream fout = new FileOutputStream(outfile);
			try {
				zin.getNextEntry();
				byte[] buffer = new byte[1024];
				int count;
				// Stops at the end of the entry, where read returns -1.
				while ((count = zin.read(buffer)) > 0) {
					fout.write(buffer, 0, count);
				}
			} finally {
				fout.close();
			}
		} catch(Exception e) {
			// Passed on, so the caller does not take a missing or partial file as imported.
			throw new IllegalStateException("Could not extract " + out, e);
		}
	}
}
