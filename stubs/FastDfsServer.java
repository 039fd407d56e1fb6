// Stand-in for a FastDFS server, which cannot be installed here: one port answers as both tracker and
// storage, as the tobato client speaks, and keeps the uploaded files in a folder.
// Each reply goes out in one write, since the client reads a reply header with a single read.
// Run: java stubs/FastDfsServer.java [port] [dir]   (defaults 22122 and a temp folder)

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.UUID;

/**
 * Each accepted connection is served on its own thread, which reads framed requests in a loop
 * until command 82 arrives or the socket closes, and answers each with a length, a status byte and
 * a body; uploads are stored under root/group1 with random names.
 */
public class FastDfsServer {
    static final String GROUP = "group1";
    static Path root;
    static int port;

    public static void main(String[] args) throws IOException {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 22122;
        root = args.length > 1 ? Path.of(args[1]) : Files.createTempDirectory("fastdfs");
        try (ServerSocket server = new ServerSocket(port)) {
            System.out.println("FastDFS stand-in on port " + port + ", files in " + root);
            while (true) {
                Socket socket = server.accept();
                new Thread(() -> serve(socket)).start();
            }
        }
    }

    static void serve(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            while (true) {
                long length = in.readLong();
                byte command = in.readByte();
                in.readByte();
                byte[] body = new byte[(int) length];
                in.readFully(body);
                if (command == 82) {
                    return;
                }
                byte status = 0;
                ByteArrayOutputStream replyBytes = new ByteArrayOutputStream();
                DataOutputStream reply = new DataOutputStream(replyBytes);
                switch (command) {
                    case 101:
                    case 103:
                        reply.write(field(GROUP, 16));
                        reply.write(field("127.0.0.1", 15));
                        reply.writeLong(port);
                        if (command == 101) {
                            reply.writeByte(0);
                        }
                        break;
                    case 11: {
                        String ext = new String(body, 9, 6, StandardCharsets.UTF_8).trim();
                        // Unlike a real storage server, this ignores the store path index and
                        // declared size in the upload body and always files uploads under the
                        // fixed M00/00/00 folder.
                        String path = "M00/00/00/" + UUID.randomUUID().toString().replace("-", "") + (ext.isEmpty() ? "" : "." + ext);
                        Path file = root.resolve(GROUP).resolve(path);
                        Files.createDirectories(file.getParent());
                        Files.write(file, Arrays.copyOfRange(body, 15, body.length));
                        reply.write(field(GROUP, 16));
                        reply.write(path.getBytes(StandardCharsets.UTF_8));
                        break;
                    }
                    case 12: {
                        String group = new String(body, 0, 16, StandardCharsets.UTF_8).trim();
                        String path = new String(body, 16, body.length - 16, StandardCharsets.UTF_8);
                        status = (byte) (Files.deleteIfExists(root.resolve(group).resolve(path)) ? 0 : 2);
                        break;
                    }
                    case 111:
                        break;
                    default:
                        status = 22;
                }
                out.writeLong(replyBytes.size());
                out.writeByte(100);
                out.writeByte(status);
                out.write(replyBytes.toByteArray());
                out.flush();
            }
        } catch (IOException e) {
            // the client closed the connection
        }
    }

    static byte[] field(String value, int size) {
        return Arrays.copyOf(value.getBytes(StandardCharsets.UTF_8), size);
    }
}
