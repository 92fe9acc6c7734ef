/*
 * Launches a separate JVM that runs stubs/backend/Backend.java as a source file, passing it a
 * port, a config path and a feedback-log path. The constructor blocks until that port accepts a
 * TCP connection and then sets the calculator.baseUrl system property, so the app's requests go to
 * it. start writes the JSON config into a fresh temp directory and picks the port before
 * constructing. feedbackText reads what the process has written, and stop kills the process and
 * waits for it to exit.
 */
package com.yl.calculator;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Runs the backend stand-in (stubs/backend/Backend.java) on a free local port with a config of
 * the test's own, and points the app at it through calculator.baseUrl.
 */
public class BackendServer {
    /**
     * Path of feedback.log in the same temp directory as the config; the file need not exist until
     * the child process writes to it.
     */
    public final Path feedback;
    private final Process process;

    private BackendServer(Path config, Path feedback, int port) throws IOException {
        this.feedback = feedback;
        // Uses the java binary of the JVM running the tests, so the child process runs on the same
        // runtime and can launch a single source file directly.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "stubs/backend/Backend.java", String.valueOf(port), config.toString(), feedback.toString())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Polls every 100 ms for up to 30 seconds, and gives up at once if the child process has
        // already exited.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException e) {
                if (System.currentTimeMillis() > end || !process.isAlive()) {
                    throw new IOException("backend did not start", e);
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                    throw new IOException(ie);
                }
            }
        }
        // Set only after a connection succeeded, so the app is pointed at the port only once the
        // process is listening.
        System.setProperty("calculator.baseUrl", "http://127.0.0.1:" + port + "/");
    }

    public static BackendServer start(String configJson) throws IOException {
        Path dir = Files.createTempDirectory("backend");
        Path config = dir.resolve("backend.json");
        Files.writeString(config, configJson, StandardCharsets.UTF_8);
        int port;
        // Port 0 makes the OS assign a free port; the number is read and the socket released so
        // the child can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        return new BackendServer(config, dir.resolve("feedback.log"), port);
    }

    public String feedbackText() throws IOException {
        // Returns an empty string when nothing has been written yet, instead of throwing on a
        // missing file.
        return Files.exists(feedback) ? Files.readString(feedback, StandardCharsets.UTF_8) : "";
    }

    public void stop() throws InterruptedException {
        process.destroy();
        // Waiting makes stop return only after the process has exited, so later calls see the port
        // closed.
        process.waitFor();
    }
}
