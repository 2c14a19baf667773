/*
 * Rewrites, in place, every .class file under the folder named by the first argument so that type
 * names starting with a listed support-library prefix use the matching AndroidX or Material name
 * instead. main first gathers the paths of all class files, then reads each one with ASM, passes
 * every name through the remapper while copying into a new writer, and writes the result over the
 * original file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step: rewrites the Android support-library names in an AAR's unpacked classes to their
 * AndroidX names (what Gradle's Jetifier does), for libraries built against the support library.
 * Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java <classes folder>
 */
public class Jetify {
    /**
     * Entries are tried top to bottom and the first prefix that matches wins, so the ViewPager
     * entry must stay above the wider android/support/v4/view/ entry; e.g.
     * android/support/v4/view/ViewPager$OnPageChangeListener becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener.
     */
    private static final String[][] PACKAGES = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    @SuppressWarnings("deprecation")
    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] p : PACKAGES) {
                    // The matched prefix is swapped and the rest of the name kept, so nested and
                    // inner class suffixes survive.
                    if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
                }
                // Names that match no prefix pass through unchanged.
                return name;
            }
        };
        List<Path> classes;
        // Paths are collected into a list and the walk stream is closed before any file is
        // rewritten.
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            classes = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            // Flags 0 make the writer compute no frames or max sizes, so those already in the
            // source class are carried over.
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, remapper), 0);
            Files.write(file, writer.toByteArray());
        }
    }
}
