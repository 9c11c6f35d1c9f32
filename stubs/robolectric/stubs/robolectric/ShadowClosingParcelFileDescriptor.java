// Stand-in fix for Robolectric's ParcelFileDescriptor on SDK 35: its shadow closes the file it opened, then closes
// the platform object's placeholder descriptor through libcore, which needs JDK internals (java.io.FileDescriptor's
// fields, FileDescriptor.getOwnerId$) that a plain JVM does not give. The placeholder holds no file, so that
// failure is dropped once the real file is closed.
package stubs.robolectric;

import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

import java.io.IOException;

@Implements(ParcelFileDescriptor.class)
public class ShadowClosingParcelFileDescriptor extends ShadowParcelFileDescriptor {
    @Implementation
    @Override
    protected void close() throws IOException {
        try {
            super.close();
        } catch (RuntimeException | NoSuchMethodError e) {
            // the placeholder descriptor could not be released; the shadow's file is already closed
        }
    }
}
