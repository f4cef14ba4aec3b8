/*
 * Turns Android library archives and app resources into files a plain JVM test run can load. The
 * unpack mode must run before the aapt mode, because aapt reads each library's res, R.txt and
 * AndroidManifest.xml from the folders that unpack fills. Unpack skips any archive whose stamp is
 * at least as new as the archive, so repeated builds only re-extract changed libraries. The aapt
 * mode gathers resource folders and R packages, runs a single aapt process, then writes a
 * properties file pointing at the manifest, the resource apk and the app's own package.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (JDK single-file program).
 *   unpack AARS_DIR OUT_DIR: unzips each AAR's classes.jar, res/, AndroidManifest.xml and R.txt into OUT_DIR/name,
 *     rewriting the two aapt2 forms that Debian's aapt 10 rejects.
 *   aapt MANIFEST RES_DIR AAR_DIR R_OUT AP_OUT CONFIG_DIR APP_PACKAGES: makes the R classes and resources.ap_ with aapt
 *     (every app package and every library package with a non-empty R.txt gets its own R) and writes the
 *     com/android/tools/test_config.properties that Robolectric reads.
 */
public class AndroidBuild {
    /**
     * Passed to aapt with -I so that android: framework resources resolve; the build fails unless
     * this file is installed at exactly this path.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Any first argument other than unpack selects the aapt mode, which then reads arguments 1
        // to 7.
        if (args[0].equals("unpack")) unpack(Paths.get(args[1]), Paths.get(args[2]));
        else aapt(args);
    }

    static void unpack(Path from, Path to) throws IOException {
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(from, "*.aar")) {
            for (Path aar : aars) {
                // For example, appcompat.aar is extracted into OUT_DIR/appcompat.
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path dir = to.resolve(name);
                Path stamp = dir.resolve(".stamp");
                // The stamp is only written after every entry is extracted, so an interrupted
                // extraction leaves no stamp and is redone; equal times count as up to date.
                if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
                try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        String n = e.getName();
                        if (e.isDirectory() || !(n.equals("classes.jar") || n.equals("AndroidManifest.xml")
                                || n.equals("R.txt") || n.startsWith("res/"))) continue;
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        // On a ZipInputStream this reads only the current entry.
                        byte[] data = zip.readAllBytes();
                        if (n.startsWith("res/values") && n.endsWith(".xml")) data = fixValues(new String(data, "UTF-8")).getBytes("UTF-8");
                        Files.write(out, data);
                    }
                }
                // Ensures the folder exists for the stamp even when the archive held none of the
                // wanted entries.
                Files.createDirectories(dir);
                Files.write(stamp, new byte[0]);
            }
        }
    }

    static String fixValues(String xml) {
        // For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
        xml = xml.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Drops format from an attr that redeclares an android: attribute when format comes before
        // name; the next line handles format after name.
        xml = xml.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        return xml.replaceAll("(<attr name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "$1");
    }

    static void aapt(String[] a) throws Exception {
        Path manifest = Paths.get(a[1]), res = Paths.get(a[2]), aarDir = Paths.get(a[3]);
        Path rOut = Paths.get(a[4]), apOut = Paths.get(a[5]), configDir = Paths.get(a[6]);
        // TreeSet sorts and removes duplicates, so a:b:a gives {a, b}.
        Set<String> packages = new TreeSet<>(Arrays.asList(a[7].split(":")));
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-S", res.toString()));
        List<Path> libs = new ArrayList<>();
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(aarDir)) { dirs.forEach(libs::add); }
        // Sorting keeps the order of -S folders the same on every run.
        Collections.sort(libs);
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(Arrays.asList("-S", lib.resolve("res").toString()));
            Path rTxt = lib.resolve("R.txt");
            // A library with no R.txt, or an empty one, gets no R class of its own.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String libManifest = new String(Files.readAllBytes(lib.resolve("AndroidManifest.xml")), "UTF-8");
                java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(libManifest);
                // A library manifest without a package attribute is skipped without error.
                if (matcher.find()) packages.add(matcher.group(1));
            }
        }
        String own = packageOf(manifest);
        // The -m option already makes the R class for the manifest's own package, so it is kept
        // out of --extra-packages.
        packages.remove(own);
        Files.createDirectories(rOut);
        Files.createDirectories(apOut.getParent());
        cmd.addAll(Arrays.asList("--extra-packages", String.join(":", packages), "-J", rOut.toString(), "-F", apOut.toString()));
        // inheritIO sends aapt's output and errors to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = configDir.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths keep the file valid whatever directory the tests run from.
        Files.write(config, ("android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apOut.toAbsolutePath() + "\n"
                + "android_custom_package=" + own + "\n").getBytes("UTF-8"));
    }

    static String packageOf(Path manifest) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
        // Only the first package="..." match in the manifest text is used.
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }
}
