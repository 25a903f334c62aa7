/*
 * Serves a random archive from a temporary repository over a local HTTP server. It then runs the
 * module-pull program's main entry against that server and checks the downloaded bytes and the
 * printed or thrown messages. The same server acts as the proxy in proxy runs, and the credentials
 * passed decide whether proxy authentication succeeds. Each pull writes into its own subdirectory
 * of the shared temporary directory, so the tests do not see each other's files.
 */
package ballerina.module_pull;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.stubs.repository.ModuleRepository;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

class ModulePullTest {
    @TempDir
    static Path tmp;
    static HttpServer repo;
    static String base;
    static final byte[] ARCHIVE = new byte[20000];

    @BeforeAll
    static void serve() throws Exception {
        // The fixed seed makes the archive contents identical on every run.
        new java.util.Random(7).nextBytes(ARCHIVE);
        Files.createDirectories(tmp.resolve("repo/me/foo"));
        Files.write(tmp.resolve("repo/me/foo/foo.zip"), ARCHIVE);
        // Port 0 lets the system choose a free port, which is read back from the server address to
        // build the base URL.
        repo = ModuleRepository.start(tmp.resolve("repo"), 0, "alice", "secret");
        base = "http://127.0.0.1:" + repo.getAddress().getPort() + "/me/";
    }

    @AfterAll
    static void stop() {
        // Stops the server with no delay once all tests are done.
        repo.stop(0);
    }

    /**
     * Runs main with standard output captured and returns the last printed line. The positional
     * arguments are the url, target directory, module name, proxy host, proxy port, user, password
     * and a fixed "60".
     */
    static String pull(String url, Path dir, String name, String host, String user, String pass) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            // An empty host means no proxy, so the port is left empty too; otherwise the
            // repository server's own port is given as the proxy port.
            String port = host.isEmpty() ? "" : "" + repo.getAddress().getPort();
            ___init.main(new String[]{url, dir.toString(), name, host, port, user, pass, "60"});
        } finally {
            System.setOut(old);
        }
        // Trimming first drops the trailing newline; with no output at all, the split gives one
        // empty string, which is returned.
        String[] lines = out.toString().trim().split("\n");
        return lines[lines.length - 1];
    }

    @Test
    void pullsDirectlyAndThroughProxy() throws Exception {
        String last = pull(base + "foo/foo.zip", tmp.resolve("a"), "me/foo:1.0", "", "", "");
        // The last line names the pulled module, and the saved file must match the served bytes
        // exactly.
        assertTrue(last.contains("me/foo:1.0"), last);
        assertArrayEquals(ARCHIVE, Files.readAllBytes(tmp.resolve("a/foo.zip")));
        assertTrue(pull(base + "foo/foo.zip", tmp.resolve("b"), "me/foo:1.0", "127.0.0.1", "alice", "secret")
                .contains("me/foo:1.0"));
        assertArrayEquals(ARCHIVE, Files.readAllBytes(tmp.resolve("b/foo.zip")));
    }

    @Test
    void wrongProxyCredentialsFail() {
        ErrorValue e = assertThrows(ErrorValue.class, () -> pull(base + "foo/foo.zip", tmp.resolve("c"),
                "me/foo:1.0", "127.0.0.1", "alice", "wrong"));
        assertTrue(e.getMessage().contains("proxy authentication"), e.getMessage());
        // The failed pull leaves no file behind in its target directory.
        assertFalse(Files.exists(tmp.resolve("c/foo.zip")));
    }

    @Test
    void missingModuleFailsNamingIt() {
        ErrorValue e = assertThrows(ErrorValue.class,
                () -> pull(base + "bar/bar.zip", tmp.resolve("d"), "me/bar:2.0", "", "", ""));
        // A path the server lacks fails with a message naming the requested module and version.
        assertTrue(e.getMessage().contains("me/bar:2.0 does not exist"), e.getMessage());
    }
}
