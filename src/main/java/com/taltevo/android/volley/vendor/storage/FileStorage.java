package com.taltevo.android.volley.vendor.storage;

import com.taltevo.android.app.StringFog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;

public class FileStorage implements StorageBase {

	public String filePath;
	public Map<String, String> meta = new HashMap<String, String>();

	public FileStorage(String filePath) {
		this.filePath = filePath;
	}

	@Override
	public String getFormat() {
		String extension = FilenameUtils.getExtension(filePath).toLowerCase();
		return extension.isEmpty() ? StringFog.decrypt("") : extension;
	}

	@Override
	public Map<String, String> getMeta() {
		return meta;
	}

	@Override
	public long getTotalLength() {
		File file = new File(filePath);
		return file.isFile() ? file.length() : 0;
	}

	public final static Map<String, String> uploadTypeByExtension = Collections.unmodifiableMap(new HashMap<String, String>() {{
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
		put(StringFog.decrypt(""), StringFog.decrypt(""));
	}

	});

	@Override
	public String getUploadType() {
		String extension = FilenameUtils.getExtension(filePath).toLowerCase();
		if (uploadTypeByExtension.containsKey(extension)) {
			return uploadTypeByExtension.get(extension);
		}
		return StringFog.decrypt("");
	}

	@Override
	public InputStream newInputStream() throws Exception {
		if (filePath.isEmpty()) {
			throw new Exception(StringFog.decrypt("") + filePath);
		}
		return new FileInputStream(filePath);
	}

	public void setMeta(String key, String value) {
		meta.put(key, value);
	}

}
