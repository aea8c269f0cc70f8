/*
 * Checks that BuildConfig matches its package and build type, and that every R resource id is
 * unique, app-scoped and grouped by type.
 */
package app.inaudit.esea;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class GeneratedTest {
  @Test
  public void buildIdentity() {
    assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
  }

  @Test
  public void resourceIds() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Map<Integer, Class<?>> types = new HashMap<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        // The top byte of an app resource id is the package id 0x7f.
        assertEquals(f.getName(), 0x7f, id >>> 24);
        // The upper 16 bits, package plus type, must map to a single R nested class.
        assertEquals(f.getName(), c, types.computeIfAbsent(id >>> 16, k -> c));
        assertTrue(f.getName(), ids.add(id));
      }
    }
    assertEquals(R.class.getDeclaredClasses().length, types.size());
  }
}
