/*
 * Reads and parses the debug configuration once, in the constructor, and then answers every
 * question from the parsed Config. Deleting the file does not change what an existing instance
 * returns.
 */
package se.draravan.skola24;

import android.os.Environment;

import com.solnero.xbinder.runtime.XBException;

import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.models.debugconfig.generated.Config;
import se.draravan.skola24.models.debugconfig.generated.S24Configuration_CC;

/**
 * Reads s24.config at the root of external storage. A missing or unreadable file means no debug
 * mode, no server URL and no e-mail address.
 */
public class DebugConfigFileReader {
	public static final String CONFIG_FILE_NAME = "s24.config";
	public static final String LOG_FILE_NAME = "s24.log";

	private final File mFile;
	private Config mConfig;

	public DebugConfigFileReader() {
		mFile = new File(Environment.getExternalStorageDirectory(), CONFIG_FILE_NAME);
		try {
			S24Configuration_CC document = new S24Configuration_CC();
			// The whole file is read as UTF-8 and decoded into the generated document. Any I/O,
			// parse or binding failure leaves mConfig null, so every getter returns its default.
			Deserialization.decode(new String(Files.readAllBytes(mFile.toPath()), StandardCharsets.UTF_8), document);
			mConfig = document.getS24Configuration();
		} catch (IOException | XmlPullParserException | XBException e) {
			mConfig = null;
		}
	}

	public boolean getDebugMode() {
		return mConfig != null && mConfig.getDebug();
	}

	public String getCsbUrl() {
		// An optional element that is unset reads as null.
		return mConfig != null && mConfig.isSetCsbUrl() ? mConfig.getCsbUrl() : null;
	}

	public String getEmail() {
		return mConfig != null && mConfig.isSetEmail() ? mConfig.getEmail() : null;
	}

	public File getLogFile() {
		// s24.log is placed in the same directory as s24.config.
		return new File(mFile.getParentFile(), LOG_FILE_NAME);
	}

	public boolean deleteConfigFile() {
		return mFile.delete();
	}
}
