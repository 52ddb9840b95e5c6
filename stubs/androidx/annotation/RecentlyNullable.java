// Stand-in: this annotation lives only in the Android SDK's android.jar, which is not served.
package androidx.annotation;

public @interface RecentlyNullable {}
