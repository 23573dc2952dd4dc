/*
 * serialize writes the record with an ObjectOutputStream and Base64-encodes the bytes as one line.
 * deserialize reverses both steps, so both must use the same Base64 flags.
 */
package app.health;

import android.util.Base64;

import com.veepoo.protocol.model.datas.UserDateInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The licence record as text for the settings file: Java serialization, Base64.
 */
public class UserInfoCodec {
    public static String serialize(UserDateInfo info) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(info);
        // Closing flushes the buffered object data into the byte stream before toByteArray reads
        // it.
        out.close();
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /** Null when the text is no serialized record. */
    public static UserDateInfo deserialize(String text) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object value = in.readObject();
            in.close();
            // Text that decodes to another class gives null, as bad Base64 or corrupt data does
            // through the catch.
            return value instanceof UserDateInfo ? (UserDateInfo) value : null;
        } catch (Exception e) {
            return null;
        }
    }
}
