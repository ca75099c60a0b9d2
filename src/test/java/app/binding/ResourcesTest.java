/*
 * Two Robolectric checks on generated resources. One walks every compiled view binding class,
 * inflates its layout and rebinds the root, collecting every failure before asserting. The other
 * reads the ids pinned in public.xml and compares each with the value compiled into R.id.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cynevex.jdfastjdc.R;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each binding inflates and binds its layout with the app's theme, and the pinned ids keep their numbers. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  /**
   * Layouts that read theme attributes only inflate under the app theme.
   */
  private final ContextThemeWrapper context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  private final LayoutInflater inflater = LayoutInflater.from(context);

  @Test
  public void everyBindingBindsItsLayout() throws Exception {
    File dir = new File(ResourcesTest.class.getResource("ResourcesTest.class").toURI()).getParentFile();
    // Goes from this test class's folder to the same package in the main build's classes, where
    // the generated bindings are.
    File classes = new File(dir.getPath().replace("test-classes", "classes"));
    List<String> failed = new ArrayList<>();
    int bound = 0;
    for (String file : classes.list()) {
      if (!file.endsWith("Binding.class")) {
        continue;
      }
      Class<?> binding = Class.forName("app.binding." + file.replace(".class", ""));
      FrameLayout parent = new FrameLayout(context);
      try {
        ViewBinding b;
        try {
          Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
          b = (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeLayout) {
          Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
          b = (ViewBinding) inflate.invoke(null, inflater, parent);
        }
        View root = b.getRoot();
        // bind throws when a required id is missing from the root, so getting the same class back
        // shows every required view was found.
        assertEquals(binding.getName(), b.getClass(), binding.getMethod("bind", View.class).invoke(null, root).getClass());
        bound++;
      } catch (Exception | Error e) {
        // Shows the cause because invoke wraps the binding's own exception in an
        // InvocationTargetException.
        failed.add(binding.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
      }
    }
    assertTrue(String.join("\n", failed), failed.isEmpty());
    // Fails when no binding was found, so an empty folder cannot pass.
    assertTrue(bound > 0);
  }

  @Test
  public void numericIdsInBindingsKeepTheirValues() throws Exception {
    String pub = new String(Files.readAllBytes(new File("src/main/res/values/public.xml").toPath()), "UTF-8");
    Matcher m = Pattern.compile("name=\"(\\w+)\" id=\"0x([0-9a-f]+)\"").matcher(pub);
    int n = 0;
    while (m.find()) {
      // The hex is parsed as an int, so 0x7f0a0001 gives 2131361793, which the R.id field of that
      // name must equal.
      assertEquals(m.group(1), Integer.parseInt(m.group(2), 16), R.id.class.getField(m.group(1)).getInt(null));
      n++;
    }
    assertEquals(117, n);
  }
}
