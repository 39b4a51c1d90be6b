/*
 * Reads fully qualified class names from standard input, one per line, and prints one
 * pipe-separated line for each. Each class is looked up through this class's own loader with
 * initialization off, so no static initializers run. The output says whether the class is abstract
 * or an interface, whether it has a public (Context, AttributeSet) constructor, and its superclass
 * chain.
 */
import java.io.*;
import java.lang.reflect.*;
import java.util.*;

/** Reads class names on stdin; prints name|abstract|hasCtx2ctor|superchain(comma) or name|MISSING. */
public class ClassInfo {
    public static void main(String[] a) throws Exception {
        BufferedReader r = new BufferedReader(new InputStreamReader(System.in));
        ClassLoader cl = ClassInfo.class.getClassLoader();
        // Both parameter types are resolved before any input is read, so if either is absent main
        // throws and prints nothing.
        Class<?> ctx = Class.forName("android.content.Context", false, cl);
        Class<?> attrs = Class.forName("android.util.AttributeSet", false, cl);
        String line;
        while ((line = r.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            try {
                Class<?> c = Class.forName(line, false, cl);
                boolean abs = Modifier.isAbstract(c.getModifiers()) || c.isInterface();
                boolean ok = false;
                // Only NoSuchMethodException counts as no constructor. Any other throwable raised
                // during lookup still reports true.
                try { Constructor<?> k = c.getConstructor(ctx, attrs); ok = true; } catch (NoSuchMethodException t) { } catch (Throwable t) { ok = true; }
                StringBuilder sb = new StringBuilder();
                // Each name is followed by a comma, so "android.view.View,java.lang.Object," ends
                // with one. Interfaces print an empty chain.
                for (Class<?> s = c.getSuperclass(); s != null; s = s.getSuperclass()) { sb.append(s.getName()).append(','); }
                System.out.println(line + "|" + abs + "|" + ok + "|" + sb);
            } catch (Throwable t) {
                // Printing happens only after every check, so a failing class never leaves a
                // partial line.
                System.out.println(line + "|MISSING");
            }
        }
    }
}
