// Build step run by gmavenplus before compiling: unpacks every AAR dependency, puts its classes.jar
// on the compile and test classpaths, and links all Android resources with Debian's aapt2 into one
// resources apk that Robolectric reads (see GUIDE.md's build recipe).
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def appPackages = ['com.mitenor.casttv', 'com.bribelio.ezremotetv', 'com.google.android.gms.ads.ez']

def run = { List<String> cmd ->
    def proc = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    proc.consumeProcessOutput(out, err)
    if (proc.waitFor() != 0) {
        throw new RuntimeException("${cmd.join(' ')} failed:\n$out$err")
    }
}

// 1. AARs: unpack, swap the artifact's file for its classes.jar, compile its res.
def flatDir = new File(target, 'res-flat'); flatDir.mkdirs()
def libraryZips = []
def extraPackages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}_${a.artifactId}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        ant.unzip(src: a.file, dest: dir)
    }
    def handler = new DefaultArtifactHandler('jar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    a.file = new File(dir, 'classes.jar')
    def manifestPackage = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) {
        def zip = new File(flatDir, "${a.groupId}_${a.artifactId}.zip")
        if (!zip.exists()) {
            run(['aapt2', 'compile', '--dir', res.path, '-o', zip.path])
        }
        libraryZips << zip.path
        if (manifestPackage && !(manifestPackage in appPackages)) extraPackages << manifestPackage
    }
}

// 2. The app's own resources.
def appZip = new File(flatDir, 'app.zip')
appZip.delete()
run(['aapt2', 'compile', '--dir', new File(base, 'src/main/res').path, '-o', appZip.path])

// 3. Stable ids from the three hand-written R.java files.
def stable = new LinkedHashSet<String>()
appPackages.each { pkg ->
    def file = new File(base, "src/main/java/${pkg.replace('.', '/')}/R.java")
    String type = null
    file.eachLine { line ->
        def m = line =~ /class\s+(\w+)\s*\{/
        if (m.find()) { type = m.group(1); return }
        def f = line =~ /static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/
        if (type && type != 'styleable' && f.find()) {
            def name = type == 'style' ? f.group(1).replace('_', '.') : f.group(1)
            def id = f.group(2).startsWith('0x') ? Long.decode(f.group(2)) : Long.parseLong(f.group(2))
            stable << "com.mitenor.casttv:$type/$name = 0x${Long.toHexString(id)}"
        }
    }
}
def stableIds = new File(target, 'stable-ids.txt')
stableIds.text = stable.join('\n') + '\n'

// 4. A shim that gives android:attr/lStar (API 31) its SDK 35 id, which framework-res (API 29) lacks.
def shim = new File(target, 'lstar-shim')
def shimApk = new File(shim, 'shim.apk')
if (!shimApk.exists()) {
    new File(shim, 'res/values').mkdirs()
    new File(shim, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    new File(shim, 'res/values/attrs.xml').text = '<resources><attr name="lStar" format="float"/></resources>\n'
    new File(shim, 'res/values/public.xml').text = '<resources><public type="attr" name="lStar" id="0x01010647"/></resources>\n'
    run(['aapt', 'package', '-x', '-f', '-M', new File(shim, 'AndroidManifest.xml').path,
         '-S', new File(shim, 'res').path, '-F', shimApk.path])
}

// 5. Link everything into one apk; R classes only for the library packages.
def apk = new File(target, 'resources.ap_')
def rDir = new File(target, 'generated-sources/r')
rDir.deleteDir(); rDir.mkdirs()
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt2', 'link', '-o', apk.path, '-I', frameworkRes, '-I', shimApk.path,
           '--manifest', manifest.path, '--stable-ids', stableIds.path, '--auto-add-overlay',
           '--java', rDir.path, '--custom-package', 'com.mitenor.casttv']
if (extraPackages) cmd += ['--extra-packages', extraPackages.unique().join(':')]
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += libraryZips
cmd += ['-R', appZip.path]
run(cmd)
appPackages.each { new File(rDir, "${it.replace('.', '/')}/R.java").delete() }
project.addCompileSourceRoot(rDir.path)

// 6. Robolectric reads the apk through test_config.properties on the test classpath.
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_merged_assets=${assets.path}
android_resource_apk=${apk.path}
android_custom_package=com.mitenor.casttv
"""
