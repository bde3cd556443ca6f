# Unpacks the AARs in target/aar into target/classes, then makes R (target/r) and target/resources.ap_ with aapt.
set -e
cd target
mkdir -p classes r
res= packages=
for aar in aar/*.aar; do
	dir=${aar%.aar}
	mkdir -p $dir
	(cd $dir && jar xf ../${aar#aar/})
	(cd classes && jar xf ../$dir/classes.jar)
	[ -d $dir/res ] && res="$res -S $dir/res"
	packages=$packages:$(grep -o 'package="[^"]*"' $dir/AndroidManifest.xml | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay --extra-packages ${packages#:} -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
