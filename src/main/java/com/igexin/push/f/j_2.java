package com.igexin.push.f;

import com.taltevo.android.app.StringFog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class j_2 {

  public File c;
  public String a;
  public String b;
  private byte[] d;

  private j_2(File file) {
    this.c = file;
  }

  private j_2(String filePath) {
    this(new File(filePath));
  }

  private j_2(String name, byte[] data) {
    this.a = name;
    this.d = data;
  }

  private j_2(String name, byte[] data, String type) {
    this(name, data);
    this.b = type;
  }

  private j_2(byte[] data) {
    this.d = data;
  }


  private static String a(byte[] fileBytes) {
    String type = null;
    if (fileBytes != null && fileBytes.length >= 10) {
      // GIF87a 47 49 46
      if (fileBytes[0] == 0x47 && fileBytes[1] == 0x49 && fileBytes[2] == 0x46) {
        type = StringFog.decrypt("");
      }
      // png 89 50 4e 47
      else if (fileBytes[1] == 0x50 && fileBytes[2] == 0x4e && fileBytes[3] == 0x47) {
        type = StringFog.decrypt("");
      }
      // JPEG 4a 46 49 46
      else if (fileBytes[6] == 0x4a && fileBytes[7] == 0x46 && fileBytes[8] == 0x49
          && fileBytes[9] == 0x46) {
        type = StringFog.decrypt("");
      }
      // BMP 42 4D
      else if (fileBytes[0] == 0x42 && fileBytes[1] == 0x4D) {
        type = StringFog.decrypt("");
      }
    }
    String result = "";
    if (StringFog.decrypt("").equals(type)) {
      result = "";
    } else if (StringFog.decrypt("").equals(type)) {
      result = "";
    } else if (StringFog.decrypt("").equals(type)) {
      result = "";
    } else if (StringFog.decrypt("").equals(type)) {
      result = "";
    }
    return StringFog.decrypt(result);
  }

  private String b() {
    if (a == null && c != null && c.exists()) {
      a = c.getName();
    }
    return a;
  }

  private static String b(byte[] fileBytes) {
    if (fileBytes != null && fileBytes.length >= 10) {
      String type;
      if (fileBytes[0] == 0x47 && fileBytes[1] == 0x49 && fileBytes[2] == 0x46) {
        type = "";
      } else if (fileBytes[1] == 0x50 && fileBytes[2] == 0x4e && fileBytes[3] == 0x47) {
        type = "";
      } else if (fileBytes[6] == 0x4a && fileBytes[7] == 0x46 && fileBytes[8] == 0x49
          && fileBytes[9] == 0x46) {
        type = "";
      } else if (fileBytes[0] == 0x42 && fileBytes[1] == 0x4D) {
        type = "";
      } else {
        return null;
      }
      return StringFog.decrypt(type);
    }
    return null;
  }

  private String c() throws IOException {
    if (b == null) {
      byte[] bytes = a();
      String type = null;
      if (bytes != null && bytes.length >= 10) {
        if (bytes[0] == 0x47 && bytes[1] == 0x49 && bytes[2] == 0x46) {
          type = StringFog.decrypt("");
        } else if (bytes[1] == 0x50 && bytes[2] == 0x4e && bytes[3] == 0x47) {
          type = StringFog.decrypt("");
        } else if (bytes[6] == 0x4a && bytes[7] == 0x46 && bytes[8] == 0x49 && bytes[9] == 0x46) {
          type = StringFog.decrypt("");
        } else if (bytes[0] == 0x42 && bytes[1] == 0x4D) {
          type = StringFog.decrypt("");
        }
      }
      String result = "";
      if (StringFog.decrypt("").equals(type)) {
        result = "";
      } else if (StringFog.decrypt("").equals(type)) {
        result = "";
      } else if (StringFog.decrypt("").equals(type)) {
        result = "";
      } else if (StringFog.decrypt("").equals(type)) {
        result = "";
      }
      b = StringFog.decrypt(result);
    }
    return b;
  }

  public final byte[] a() throws IOException {
    if (d == null && c != null && c.exists()) {
      InputStream fis = null;
      ByteArrayOutputStream bos = null;
      try {
        fis = new FileInputStream(c);
        bos = new ByteArrayOutputStream();
        int read;
        while ((read = fis.read()) != -1) {
          bos.write(read);
        }
        d = bos.toByteArray();
      } finally {
        if (bos != null) {
          bos.close();
        }
        if (fis != null) {
          fis.close();
        }
      }
    }
    return d;
  }
}
