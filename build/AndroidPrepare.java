import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin in generate-sources: puts the AARs' classes on the class
 * path, makes their res readable by Debian's aapt (aapt1), packages the app's resources with them,
 * writes R for the app and for each library, and Robolectric's test_config.properties.
 * Usage: java build/AndroidPrepare.java <target dir> <framework-res.apk>
 */
public class AndroidPrepare {
    static final String APP_PACKAGE = "com.zendabex.clone";
    static final int MIN_SDK = 24, TARGET_SDK = 34;
    /** Attributes of newer Android versions that the API-29 framework-res lacks, with their ids. */
    static final Map<String, Integer> NEWER_ANDROID_ATTRS = Map.of("lStar", 0x01010647);

    static Path target, project;

    record Aar(String key, Path file, String pkg, Path res, Path rTxt, List<String> deps) {}

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        project = target.getParent();
        Path frameworkRes = Paths.get(args[1]);
        Path aarDir = target.resolve("aars");
        Path work = target.resolve("aar-work");
        Path stamp = work.resolve(".done");
        List<Path> files;
        try (Stream<Path> s = Files.list(aarDir)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        boolean fresh = Files.exists(stamp) && Files.exists(target.resolve("classes/META-INF"))
                && Files.readString(stamp, StandardCharsets.ISO_8859_1).equals(files.toString());
        Map<String, Aar> aars = new LinkedHashMap<>();
        for (Path f : files) {
            String key = f.getFileName().toString().replaceAll("\\.aar$", "");
            boolean testOnly = key.startsWith("androidx.test.");
            Path out = testOnly ? target.resolve("test-aar-classes") : target.resolve("classes");
            Path resOut = work.resolve(key);
            String pkg = null;
            Path rTxt = null;
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(f.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rTxt = resOut.resolve("R.txt");
                        if (!fresh) write(rTxt, read(zip, e));
                    } else if (n.startsWith("res/")) {
                        hasRes = true;
                        if (!fresh) write(resOut.resolve(n), read(zip, e));
                    } else if (!fresh && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        unjar(zip.getInputStream(e), out);
                    }
                }
            }
            aars.put(key, new Aar(key, f, pkg, hasRes ? resOut.resolve("res") : null, rTxt, pomDeps(f)));
        }
        if (!fresh) {
            rewriteResources(aars.values());
            write(stamp, files.toString());
        }
        List<Aar> order = dependentsFirst(aars);
        Path gen = target.resolve("generated-sources/r");
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        Path assets = project.resolve("src/main/assets");
        if (!Files.isDirectory(assets)) {
            assets = target.resolve("empty-assets");
            Files.createDirectories(assets);
        }
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--no-crunch",
                "--auto-add-overlay", "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-S", project.resolve("src/main/res").toString()));
        for (Aar a : order) {
            if (a.res != null) {
                cmd.add("-S");
                cmd.add(a.res.toString());
            }
        }
        cmd.addAll(List.of("-A", assets.toString(), "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", symbols.toString(),
                "--min-sdk-version", "" + MIN_SDK, "--target-sdk-version", "" + TARGET_SDK));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeLibraryRs(order, symbols.resolve("R.txt"), gen);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        write(config, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---- classes ----

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
                    || n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            Path dest = out.resolve(n);
            Files.createDirectories(dest.getParent());
            byte[] data = zin.readAllBytes();
            if (n.startsWith("META-INF/services/") && Files.exists(dest)) {
                Files.write(dest, ("\n" + new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.APPEND);
            } else {
                Files.write(dest, data);
            }
        }
    }

    // ---- order of resource overlays ----

    static List<String> pomDeps(Path aar) throws IOException {
        Path pom = Paths.get(aar.toString().replaceAll("\\.aar$", ".pom"));
        List<String> deps = new ArrayList<>();
        if (!Files.exists(pom)) return deps;
        String xml = Files.readString(pom).replaceAll("(?s)<dependencyManagement>.*</dependencyManagement>", "");
        Matcher m = Pattern.compile("(?s)<dependency>.*?<groupId>([^<]+)</groupId>.*?<artifactId>([^<]+)</artifactId>")
                .matcher(xml);
        while (m.find()) deps.add(m.group(1).trim() + "." + m.group(2).trim());
        return deps;
    }

    /** Libraries ordered so that each comes before the libraries it depends on (the first -S wins). */
    static List<Aar> dependentsFirst(Map<String, Aar> aars) {
        Map<String, Aar> byGa = new HashMap<>();
        for (Aar a : aars.values()) byGa.put(a.key.replaceAll("-[^-]*\\d[^-]*(-[^-]+)?$", ""), a);
        List<Aar> post = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Aar a : aars.values()) visit(a, byGa, seen, post);
        Collections.reverse(post);
        return post;
    }

    static void visit(Aar a, Map<String, Aar> byGa, Set<String> seen, List<Aar> post) {
        if (!seen.add(a.key)) return;
        for (String d : a.deps) {
            Aar dep = byGa.get(d);
            if (dep != null) visit(dep, byGa, seen, post);
        }
        post.add(a);
    }

    // ---- aapt2-only resource syntax, rewritten for aapt1 ----

    static void rewriteResources(Collection<Aar> aars) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("(?s)<macro name=\"([^\"]+)\">(.*?)</macro>");
        List<Path> all = new ArrayList<>();
        for (Aar a : aars) {
            if (a.res == null) continue;
            try (Stream<Path> s = Files.walk(a.res)) {
                s.filter(Files::isRegularFile).filter(p -> p.toString().endsWith(".xml")).forEach(all::add);
            }
        }
        for (Path f : all) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern macroUse = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : all) {
            String xml = Files.readString(f);
            String orig = xml;
            xml = macro.matcher(xml).replaceAll("");
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
                xml = macroUse.matcher(xml).replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))));
            }
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            for (String attr : NEWER_ANDROID_ATTRS.keySet()) {
                xml = xml.replaceAll("<attr name=\"android:" + attr + "\"\\s*/>", "");
                xml = xml.replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", "");
                xml = xml.replaceAll("<item name=\"android:" + attr + "\">[^<]*</item>", "");
            }
            xml = xml.replaceAll("@android:color/system_[a-z_0-9]+", "#FF808080");
            if (f.getParent().getFileName().toString().startsWith("layout")) {
                xml = xml.replaceAll("\"@id/", "\"@+id/");
            }
            if (!xml.equals(orig)) Files.writeString(f, xml);
        }
    }

    // ---- R classes ----

    static void writeLibraryRs(List<Aar> aars, Path appSymbols, Path gen) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) values.put(parts[1] + " " + parts[2], parts[3]);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Aar a : aars) {
            if (a.pkg == null || a.rTxt == null || a.pkg.equals(APP_PACKAGE)) continue;
            Set<String> entries = byPackage.computeIfAbsent(a.pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(a.rTxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length < 3) continue;
                entries.add(parts[1] + " " + parts[2]);
                if (parts[1].equals("styleable")) restoreNewerAttr(values, parts[2]);
            }
        }
        for (Map.Entry<String, Set<String>> pkg : byPackage.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String entry : pkg.getValue()) {
                String value = values.get(entry);
                if (value == null) continue;
                String[] tn = entry.split(" ");
                String decl = value.startsWith("{") ? "int[] " + tn[1] + " = new int[] " + value
                        : "int " + tn[1] + " = " + value;
                classes.computeIfAbsent(tn[0], k -> new StringBuilder())
                        .append("    public static ").append(decl).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
                src.append("  public static final class ").append(c.getKey()).append(" {\n")
                        .append(c.getValue()).append("  }\n");
            }
            src.append("}\n");
            write(gen.resolve(pkg.getKey().replace('.', '/') + "/R.java"), src.toString());
        }
    }

    /** Puts an attribute that the API-29 framework lacks back into a styleable, kept sorted by id. */
    static void restoreNewerAttr(Map<String, String> values, String entry) {
        for (Map.Entry<String, Integer> attr : NEWER_ANDROID_ATTRS.entrySet()) {
            String suffix = "_android_" + attr.getKey();
            if (!entry.endsWith(suffix) || values.containsKey("styleable " + entry)) continue;
            String styleable = entry.substring(0, entry.length() - suffix.length());
            String array = values.get("styleable " + styleable);
            if (array == null) continue;
            List<Integer> ids = new ArrayList<>();
            for (String id : array.replaceAll("[{} ]", "").split(",")) {
                if (!id.isEmpty()) ids.add(Integer.decode(id));
            }
            List<Integer> old = new ArrayList<>(ids);
            ids.add(attr.getValue());
            ids.sort(Comparator.comparingLong(i -> i & 0xffffffffL));
            values.put("styleable " + styleable, ids.stream().map(i -> String.format("0x%08x", i))
                    .collect(Collectors.joining(", ", "{ ", " }")));
            for (Map.Entry<String, String> e : values.entrySet()) {
                String k = e.getKey();
                if (k.startsWith("styleable " + styleable + "_") && !e.getValue().startsWith("{")
                        && ("styleable " + styleable).equals(ownerOf(values, k))) {
                    int index = Integer.parseInt(e.getValue());
                    if (index < old.size()) e.setValue("" + ids.indexOf(old.get(index)));
                }
            }
            values.put("styleable " + entry, "" + ids.indexOf(attr.getValue()));
        }
    }

    /** The styleable array with the longest name that the given entry key belongs to. */
    private static String ownerOf(Map<String, String> values, String key) {
        String owner = null;
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (e.getValue().startsWith("{") && key.startsWith(e.getKey() + "_")
                    && (owner == null || e.getKey().length() > owner.length())) owner = e.getKey();
        }
        return owner;
    }

    // ---- files ----

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    static void write(Path p, String s) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
