#!/bin/sh -e
apt-get update
apt-get install -y aapt android-framework-res
mvn dependency:copy-dependencies
cd target
tar xzf $(npm pack cordova-android@5.1.1)
javac -d classes -cp 'dependency/*' $(find package/framework -name '*.java')
unzip -o dependency/monitor-1.8.0.aar classes.jar
unzip -o -d test-classes classes.jar
cd ..
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17 -DargLine=-Drobolectric.usePreinstrumentedJars=false
