import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the AAR dependencies of the build. Run by exec-maven-plugin as a single-file program:
 *
 *   java tools/Aars.java LIST OUT_DIR CLASSES_DIR
 *
 * LIST is the file written by dependency:build-classpath -DincludeTypes=aar (the .aar paths in
 * Maven's resolution order, separated by the path separator or newlines). For each .aar:
 *   - unzips it whole into OUT_DIR/artifactId-version/ (skipped when already there and newer);
 *   - extracts its classes.jar and libs/*.jar into CLASSES_DIR (target/classes or target/test-classes),
 *     which kotlinc, javac and surefire already have on their classpath.
 * Then writes, in the same order:
 *   OUT_DIR/res-dirs.txt   the unpacked res/ folders that hold files (for aapt -S)
 *   OUT_DIR/packages.txt   the manifest packages of the AARs that have resources or a non-empty R.txt:
 *                          their classes use their own R class, which an AAR never ships (tools/aapt.sh
 *                          writes one for each)
 *
 * maven-dependency-plugin's unpack goals cannot do this: plexus-archiver has no "aar" unarchiver.
 */
public class Aars {
    private static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: java Aars.java LIST OUT_DIR CLASSES_DIR");
            System.exit(2);
        }
        Path list = Paths.get(args[0]);
        Path outDir = Paths.get(args[1]).toAbsolutePath();
        Path classesDir = Paths.get(args[2]).toAbsolutePath();
        Files.createDirectories(outDir);
        Files.createDirectories(classesDir);

        List<Path> aars = new ArrayList<>();
        if (Files.exists(list)) {
            // Newlines and the path separator both split; blank or non-.aar pieces are dropped
            // below.
            for (String s : Files.readString(list).split("[\\r\\n" + java.io.File.pathSeparator + "]+")) {
                if (s.trim().endsWith(".aar")) aars.add(Paths.get(s.trim()));
            }
        }
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        int classFiles = 0;
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dest = outDir.resolve(name);
            Path stamp = dest.resolve(".unpacked");
            // The stamp is written only after a full unzip, so an interrupted run leaves no stamp
            // and the AAR is unpacked afresh. An AAR newer than its stamp is unpacked again too.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(dest);
                unzip(aar, dest);
                Files.writeString(stamp, aar.toString());
            }
            classFiles += extractJar(dest.resolve("classes.jar"), classesDir);
            Path libs = dest.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    // Sorted so the order is fixed; a later jar overwrites same-named entries of
                    // an earlier one.
                    for (Path jar : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".jar")).sorted()::iterator) {
                        classFiles += extractJar(jar, classesDir);
                    }
                }
            }
            Path res = dest.resolve("res");
            boolean hasRes = false;
            if (Files.isDirectory(res)) {
                try (Stream<Path> s = Files.walk(res)) {
                    hasRes = s.anyMatch(Files::isRegularFile);
                }
            }
            Path rtxt = dest.resolve("R.txt");
            boolean hasSymbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
            if (hasRes) resDirs.add(res.toString());
            Path manifest = dest.resolve("AndroidManifest.xml");
            if ((hasRes || hasSymbols) && Files.exists(manifest)) {
                Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
                // Only the first package attribute counts; a package already listed keeps its
                // first position.
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        // Both files are rewritten on every run, empty when the list is missing.
        Files.write(outDir.resolve("res-dirs.txt"), resDirs);
        Files.write(outDir.resolve("packages.txt"), packages);
        System.out.println("[aars] " + aars.size() + " aar(s), " + classFiles + " class files -> " + classesDir
                + ", " + resDirs.size() + " res dirs, " + packages.size() + " R packages");
    }

    private static void unzip(Path zipFile, Path dest) throws IOException {
        Files.createDirectories(dest);
        try (ZipFile zip = new ZipFile(zipFile.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                if (e.isDirectory()) continue; // (AARs also hold empty top-level entries: anim/, color/, ...)
                Path target = dest.resolve(e.getName()).normalize();
                // normalize() folds "..", so an entry such as "../x" lands outside dest and is
                // refused here rather than written there.
                if (!target.startsWith(dest)) throw new IOException("bad entry " + e.getName() + " in " + zipFile);
                Files.createDirectories(target.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static int extractJar(Path jar, Path out) throws IOException {
        if (!Files.exists(jar)) return 0;
        int n = 0;
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String name = e.getName();
                // keep META-INF/*.kotlin_module: kotlinc finds a library's top-level functions through it
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                        || name.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)")) {
                    continue;
                }
                Path target = out.resolve(name).normalize();
                // Same containment rule as in unzip: no entry may resolve outside the classes
                // directory.
                if (!target.startsWith(out)) throw new IOException("bad entry " + name + " in " + jar);
                Files.createDirectories(target.getParent());
                // ZipInputStream ends at the close of the current entry, so this copies just that
                // entry's bytes.
                Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
                n++;
            }
        }
        return n;
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order lists every child before its parent, since a child path sorts after
            // the directory that holds it, so each directory is already empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted((a, b) -> b.compareTo(a))::iterator) Files.delete(p);
        }
    }
}
