// Stand-in of Minecraft 1.21: a packet's bytes.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    private interface Read<T> {
        T read() throws IOException;
    }

    private interface Write {
        void write() throws IOException;
    }

    private <T> T read(Read<T> read) {
        try {
            // The bytes are copied at the first read, so later writes can't be read back, unlike
            // Minecraft's buffer, which reads and writes one growing buffer.
            if (in == null) {
                in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            }
            return read.read();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private FriendlyByteBuf write(Write write) {
        try {
            write.write();
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FriendlyByteBuf writeInt(int value) {
        return write(() -> out.writeInt(value));
    }

    public int readInt() {
        return read(() -> in.readInt());
    }

    public FriendlyByteBuf writeFloat(float value) {
        return write(() -> out.writeFloat(value));
    }

    public float readFloat() {
        return read(() -> in.readFloat());
    }

    public <T> void writeJsonWithCodec(Codec<T> codec, T value) {
        write(() -> out.writeUTF(codec.encode(value).toString()));
    }

    public <T> T readJsonWithCodec(Codec<T> codec) {
        return codec.decode(JsonParser.parseString(read(() -> in.readUTF())).getAsJsonObject());
    }
}
