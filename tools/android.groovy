// Android build step for plain Maven, run by gmavenplus at generate-sources (see pom.xml).
// 1. Resolves the coordinates in <android.deps> as Gradle does: the highest version of each group:artifact wins,
//    pins like [1.9.3] don't fail the build, a POM's <dependencyManagement> (AndroidX's "same version for the
//    whole group" constraints) raises versions, and an AAR referenced without <type>aar</type> is still found.
// 2. Unpacks every AAR (these, and any that Maven resolved itself, e.g. androidx.test:monitor) into target/aar
//    and puts classes.jar (+ libs/*.jar) on the compile and test class paths in place of the .aar.
// 3. Runs Debian's aapt on src/main/res + every AAR's res/: R.java for the app and for every library package
//    (--extra-packages), and target/resources.ap_; writes Robolectric's com/android/tools/test_config.properties
//    and target/test-classpath.txt (for 'java -cp').
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyCollectionException
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException

def sys = session.container.lookup(RepositorySystem)
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.dependencyGraphTransformer = null             // no Maven conflict resolution: versions are picked below
rs.ignoreArtifactDescriptorRepositories = true   // only the repositories Maven is configured with
def repos = project.remoteProjectRepositories
def target = new File(project.build.directory), aarDir = new File(target, 'aar')
def newer = { String a, String b -> b == null || new ComparableVersion(a) > new ComparableVersion(b) }

// --- 1. versions, Gradle style
def declared = (project.properties['android.deps'] ?: '').split(/\s+/).findAll { it }
def best = [:], aarKeys = [] as Set
for (int round = 0; round < 6; round++) {           // until raising versions brings in nothing new
    def roots = (declared + best.collect { k, v -> "$k:$v" }).collect { new Dependency(new DefaultArtifact(it), 'compile') }
    def graph
    try { graph = sys.collectDependencies(rs, new CollectRequest(roots, null, repos)).root }
    catch (DependencyCollectionException e) { if (round == 0) e.result.exceptions.each { log.warn(it.message) }; graph = e.result.root }
    def found = [:], seen = Collections.newSetFromMap(new IdentityHashMap())
    def walk
    walk = { node ->
        if (!seen.add(node)) return
        def a = node.artifact
        if (a != null && !node.is(graph)) {
            def key = "${a.groupId}:${a.artifactId}".toString()
            if (a.extension == 'aar') aarKeys << key
            if (newer(a.version, found[key])) found[key] = a.version
        }
        node.children.each { walk(it) }
    }
    walk(graph)
    new HashMap(found).each { k, v ->                 // constraints within the same group; 'ui' also means 'ui-android'
        def (g, id) = k.split(':')
        sys.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new DefaultArtifact(g, id, 'pom', v), repos, null))
                .managedDependencies*.artifact.findAll { it.groupId == g }.each { c ->
            ['', '-android', '-jvm'].collect { "$g:${c.artifactId}$it".toString() }
                    .findAll { found[it] && newer(c.version, found[it]) }.each { found[it] = c.version }
        }
    }
    if (found == best) break
    best = found
}

// --- 2. download, unpack, class path
// AARs are built for aapt2 and newer Android; Debian's aapt (aapt1) with its API 29 framework-res.apk needs
// <item type="id"> for <id>, no format= on android: attrs, and no android: attrs newer than API 29 (like lStar).
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def known = ['aapt', 'dump', 'resources', frameworkRes].execute().text.findAll(/android:attr\/(\w+)/) { it[1] } as Set
def aapt1 = { String xml ->
    xml.replaceAll(/<id\s+name=/, '<item type="id" name=')
       .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
       .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
       .replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { all, n -> n in known ? all : '' }
       .replaceAll(/(?s)<item\s+name="android:(\w+)"\s*>.*?<\/item>/) { all, n -> n in known ? all : '' }
       .replaceAll(/\s+android:([a-z]\w*)="[^"]*"/) { all, n -> n in known ? all : '' }
       .replaceAll(/="@id\//, '="@+id/')              // aapt1 wants an id declared before it is referred to
       .replaceAll(/<dimen\s+name="([^"]+)">([\d.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
}
def libs = []                                        // unpacked AAR folders
def unpack = { File aar, String name ->
    def dir = new File(aarDir, name)
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        new java.util.zip.ZipFile(aar).withCloseable { z ->
            z.entries().findAll { !it.directory && (it.name in ['classes.jar', 'AndroidManifest.xml', 'R.txt']
                    || it.name.startsWith('res/') && !(it.name ==~ /res\/[^\/]*-v(3\d|[4-9]\d)(-[^\/]*)?\/.*/)   // newer than API 29
                    || it.name ==~ /libs\/.*\.jar/) }.each { e ->
                def f = new File(dir, e.name); f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) }
                if (e.name ==~ /res\/.*\.xml/) f.text = aapt1(f.text)
            }
        }
        def macros = [:]                              // aapt1 has no <macro>: write each one's value where it is used
        if (new File(dir, 'res').directory) new File(dir, 'res').eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (!f.name.endsWith('.xml')) return
            (f.text =~ /<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        }
        if (macros) new File(dir, 'res').eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.text, o = t
            t = t.replaceAll(/\s*<macro\s+name="[^"]+"\s*>[^<]*<\/macro>/, '')
            for (int i = 0; i < 4 && t.contains('@macro/'); i++) t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
            if (t != o) f.text = t
        }
        new File(dir, '.done').text = ''
    }
    libs << dir
    ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles() as List ?: [])).findAll { it.exists() }
}
def handler = new DefaultArtifactHandler('jar'); handler.addedToClasspath = true
def all = new LinkedHashSet(project.artifacts)       // Maven recomputes getArtifacts() per mojo: setResolvedArtifacts() sticks
def add = { g, a, v, scope, List jars ->
    jars.eachWithIndex { j, i ->
        def x = new MavenArtifact(g, a + (i ? "-lib$i" : ''), v, scope, 'jar', null, handler); x.file = j; x.resolved = true; all << x
    }
}
all.findAll { it.type == 'aar' }.each { a ->         // AARs that Maven resolved itself
    def jars = unpack(a.file, "${a.groupId}-${a.artifactId}-${a.version}")
    all.remove(a); add(a.groupId, a.artifactId, a.version, a.scope, jars)
}
def byKey = all.collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it] }
def results = [], todo = best.collect { k, v -> def (g, id) = k.split(':'); new DefaultArtifact(g, id, k in aarKeys ? 'aar' : 'jar', v) }
for (int pass = 0; pass < 2 && todo; pass++) {       // pass 2 tries the other extension (POMs often omit <type>aar</type>)
    def rr
    try { rr = sys.resolveArtifacts(rs, todo.collect { new ArtifactRequest(it, repos, null) }) } catch (ArtifactResolutionException e) { rr = e.results }
    results += rr.findAll { it.resolved }*.artifact
    todo = rr.findAll { !it.resolved }*.request*.artifact.collect { new DefaultArtifact(it.groupId, it.artifactId, it.extension == 'aar' ? 'jar' : 'aar', it.version) }
}
todo.each { log.warn("android.deps: neither jar nor aar for $it (a Kotlin Multiplatform root has none)") }
results.each { a ->
    def old = byKey["${a.groupId}:${a.artifactId}".toString()]
    if (old && !newer(a.version, old.version)) { old.scope = 'compile'; return }   // Maven has it (as new or newer)
    if (old) all.remove(old)
    add(a.groupId, a.artifactId, a.version, 'compile', a.extension == 'aar' ? unpack(a.file, "${a.groupId}-${a.artifactId}-${a.version}") : [a.file])
}
project.resolvedArtifacts = all
new File(aarDir, 'resolved.txt').text = results.collect { "$it.groupId:$it.artifactId:$it.version:$it.extension" }.sort().join('\n') + '\n'
log.info("android.deps: ${results.size()} artifacts, ${libs.size()} AARs unpacked to the class path")

// --- 3. resources
def main = new File(project.basedir, 'src/main'), manifest = new File(main, 'AndroidManifest.xml')
def appPackage = (manifest.text =~ /package="([^"]+)"/)[0][1]
def gen = new File(target, 'generated-sources/r'), apk = new File(target, 'resources.ap_'), stamp = new File(target, 'aapt.cmd')
def resDirs = [new File(main, 'res')].findAll { it.directory } + libs.collect { new File(it, 'res') }.findAll { it.directory }
def packages = libs.findAll { new File(it, 'res').directory || new File(it, 'R.txt').length() > 0 }
        .collect { (new File(it, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1] }.unique() - [appPackage]
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', frameworkRes,
           '-J', gen.path, '-F', apk.path] + (packages ? ['--extra-packages', packages.join(':')] : []) + resDirs.collectMany { ['-S', it.path] } +
          (new File(main, 'assets').directory ? ['-A', new File(main, 'assets').path] : [])
def newest = ([manifest] + (resDirs + [new File(main, 'assets')].findAll { it.directory }).collectMany { d -> def l = []; d.eachFileRecurse { l << it }; l })*.lastModified().max()
if (!apk.exists() || apk.lastModified() < newest || !stamp.exists() || stamp.text != cmd.join(' ')) {
    gen.deleteDir(); gen.mkdirs()
    def p = cmd.execute(), err = new StringBuffer()
    p.consumeProcessOutput(new StringBuffer(), err)
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")
    stamp.text = cmd.join(' ')
    log.info("aapt: R for $appPackage and ${packages.size()} library packages from ${resDirs.size()} res folders")
}
project.addCompileSourceRoot(gen.path)
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=$manifest\nandroid_resource_apk=$apk\nandroid_custom_package=$appPackage\n" +
        (new File(main, 'assets').directory ? "android_merged_assets=$main/assets\n" : '')
new File(target, 'test-classpath.txt').text = project.testClasspathElements.join(File.pathSeparator)

// --- 4. sources: src/main/java less the files and folders that tools/excluded.txt names (one path a line,
//        relative to src/main/java; a line ending in '/' names a folder; '#' starts a comment)
def javaDir = new File(main, 'java'), built = new File(target, 'build-src')
def excluded = new File(project.basedir, 'tools/excluded.txt').readLines()*.replaceAll(/#.*/, '')*.trim().findAll { it }
def folders = excluded.findAll { it.endsWith('/') }, files = (excluded - folders) as Set
built.deleteDir(); built.mkdirs()
int copied = 0
javaDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = javaDir.toPath().relativize(f.toPath()).toString().replace(File.separator, '/')
    if (rel in files || folders.any { rel.startsWith(it) }) return
    def out = new File(built, rel); out.parentFile.mkdirs(); out.bytes = f.bytes; copied++
}
project.compileSourceRoots.remove(javaDir.path)
project.addCompileSourceRoot(built.path)
log.info("sources: $copied files of src/main/java in the build, ${excluded.size()} entries in tools/excluded.txt")
def stubLib = new File(project.basedir, 'stubs/lib')   // stand-ins for libraries that are not served, built with the app
if (stubLib.directory) project.addCompileSourceRoot(stubLib.path)
