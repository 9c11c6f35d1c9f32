// Stand-in fix for Robolectric's ParcelFileDescriptor on SDK 35: its shadow closes the file it opened, then runs
// Android's own close (libcore IoBridge/IoUtils), which fails on a plain JVM: Robolectric's FileDescriptor interceptor
// needs java.io opened, and with it opened libcore calls FileDescriptor.getOwnerId$, which the JDK lacks. This one
// closes the JDK file (shared by wrappers) and marks the platform object closed instead.
package stubs.robolectric;

import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

import java.io.IOException;
import java.io.RandomAccessFile;

import static org.robolectric.util.ReflectionHelpers.callInstanceMethod;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.setField;

@Implements(ParcelFileDescriptor.class)
public class ShadowClosingParcelFileDescriptor extends ShadowParcelFileDescriptor {
    @Implementation
    @Override
    protected void close() throws IOException {
        RandomAccessFile file = getField(this, "file");
        if (file != null) file.close();
        ParcelFileDescriptor real = getField(this, "realObject"), wrapped = getField(real, "mWrapped");
        if (wrapped != null) wrapped.close();
        setField(real, "mClosed", true);
        callInstanceMethod(getField(real, "mGuard"), "close");
    }
}
