# Run by Maven at generate-sources: $1 is the local repository, $2 the JDK.
set -e
mkdir -p target/r
aapt package -f -m -J target/r -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets -A stubs/assets -I /usr/share/android-framework-res/framework-res.apk -F target/ntfs3gplugin.ap_
(cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar)
gcc -shared -fPIC -I"$2/include" -I"$2/include/linux" src/main/jni/check.c -o target/libMLCPUCHK.so
