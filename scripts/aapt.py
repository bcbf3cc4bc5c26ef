#!/usr/bin/env python3
"""Build step (Maven generate-sources): AAR classes onto the class paths, one aapt (v1) run over the
app's and every AAR's resources, R classes for the app, the SDK and each library, Robolectric's test config.

Debian's aapt v1 links against the API 29 framework-res.apk and rejects parts of modern AAR resources,
so each res/ folder is staged and rewritten first (see ../shared/BUILD-FACTS.md)."""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FULL_R = ['midevel.sample', 'midevel.sdk']   # packages that get every resource in their R
ANDROID = '{http://schemas.android.com/apk/res/android}'


def aars_in_pom_order():
    """AAR artifact ids in the pom's order: dependents first, which is also aapt's -S priority."""
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    root = ET.parse(os.path.join(BASE, 'pom.xml')).getroot()
    return [(d.find('m:artifactId', ns).text, d.find('m:version', ns).text)
            for d in root.find('m:dependencies', ns) if d.findtext('m:type', '', ns) == 'aar']


def unpack(aar, dest, classes):
    """Unzips an AAR to dest once; puts its classes.jar and libs/*.jar into the classes folder."""
    if os.path.isdir(dest):
        return
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    libs = os.path.join(dest, 'libs')
    jars = [os.path.join(dest, 'classes.jar')] + [
        os.path.join(libs, j) for j in (sorted(os.listdir(libs)) if os.path.isdir(libs) else []) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if not n.endswith('/') and not (n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                        z.extract(n, classes)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def macros_of(res_dirs):
    found = {}
    for d in res_dirs:
        for sub in os.listdir(d):
            if sub.startswith('values'):
                for f in os.listdir(os.path.join(d, sub)):
                    text = open(os.path.join(d, sub, f), encoding='utf-8').read()
                    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        found[name] = value.strip()
    return found


def version_of(qualifiers):
    m = re.search(r'-v(\d+)', qualifiers)
    return int(m.group(1)) if m else 0


def rewrite_values(text, attrs):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, lines = set(), []
        for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', m.group(2), re.S):
            tag = a.group(0)
            name = re.search(r'name="([^"]+)"', tag).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                if name[8:] in attrs:
                    tag = '<attr name="%s"/>' % name
                else:
                    tag = '<attr name="android_%s" format="string"/>' % name[8:]
            lines.append(tag)
        return m.group(1) + '\n'.join(lines) + '</declare-styleable>'

    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<declare-styleable\b([^>]*)/>', r'<declare-styleable\1></declare-styleable>', text)

    def item(m):
        name = m.group(1)
        if name.startswith('android:') and name[8:] not in attrs:
            return ''
        return m.group(0)

    return re.sub(r'<item name="([^"]+)"[^>]*?(?:/>|>.*?</item>)', item, text, flags=re.S)


def strip_android_attrs(text, attrs):
    return re.sub(r'\s(android:(\w+))="[^"]*"', lambda m: m.group(0) if m.group(2) in attrs else '', text)


def stage(src, dest, attrs, macros):
    for sub in sorted(os.listdir(src)):
        if version_of(sub) >= 30 or not os.path.isdir(os.path.join(src, sub)):
            continue
        kind = sub.split('-')[0]
        out_sub = sub.replace('navigation', 'xml', 1) if kind == 'navigation' else sub
        os.makedirs(os.path.join(dest, out_sub), exist_ok=True)
        for f in os.listdir(os.path.join(src, sub)):
            path, out = os.path.join(src, sub, f), os.path.join(dest, out_sub, f)
            if not f.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if kind == 'values':
                text = rewrite_values(text, attrs)
            else:
                text = strip_android_attrs(text.replace('@id/', '@+id/').replace('@navigation/', '@xml/'), attrs)
            open(out, 'w', encoding='utf-8').write(text)


def read_symbols(path):
    """R.txt lines: 'int[] styleable X { .. }' / 'int type name value'."""
    symbols = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols.append(tuple(p.strip() for p in parts))
    return symbols


def write_r(package, wanted, final):
    by_type = {}
    for jtype, rtype, name, _ in wanted:
        key = (jtype, rtype, name)
        if key in final:
            by_type.setdefault(rtype, {})[name] = (jtype, final[key])
    folder = os.path.join(T, 'generated-sources', 'r', *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as out:
        out.write('package %s;\n\npublic final class R {\n' % package)
        for rtype in sorted(by_type):
            out.write('  public static final class %s {\n' % rtype)
            for name, (jtype, value) in sorted(by_type[rtype].items()):
                value = value.replace('{', '{ ').replace('}', ' }') if jtype == 'int[]' else value
                out.write('    public static final %s %s = %s;\n' % (jtype, name, value))
            out.write('  }\n')
        out.write('}\n')


def main():
    classes, test_classes = os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
    main_aars = {f[:-4]: os.path.join(T, 'aars', 'main', f) for f in os.listdir(os.path.join(T, 'aars', 'main'))}
    for f in sorted(os.listdir(os.path.join(T, 'aars', 'all'))):
        if f[:-4] not in main_aars:
            unpack(os.path.join(T, 'aars', 'all', f), os.path.join(T, 'aar', f[:-4]), test_classes)
    libs = []
    for artifact, version in aars_in_pom_order():
        name = '%s-%s' % (artifact, version)
        folder = os.path.join(T, 'aar', name)
        unpack(main_aars[name], folder, classes)
        libs.append(folder)

    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    attrs = framework_attrs()
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    res_dirs = [app_res] * os.path.isdir(app_res) + [os.path.join(l, 'res') for l in libs
                                                      if os.path.isdir(os.path.join(l, 'res'))]
    macros = macros_of(res_dirs)
    staged = os.path.join(T, 'res-staged')
    shutil.rmtree(staged, ignore_errors=True)
    args = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-I', FRAMEWORK]
    for i, d in enumerate(res_dirs):
        stage(d, os.path.join(staged, str(i)), attrs, macros)
        args += ['-S', os.path.join(staged, str(i))]
    os.makedirs(staged, exist_ok=True)
    staged_manifest = os.path.join(staged, 'AndroidManifest.xml')
    open(staged_manifest, 'w', encoding='utf-8').write(strip_android_attrs(open(manifest, encoding='utf-8').read(), attrs))
    gen = os.path.join(T, 'aapt-gen')
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(T, 'resources.ap_')
    args += ['-M', staged_manifest, '-F', apk, '-J', gen, '--output-text-symbols', T]
    if os.path.isdir(os.path.join(BASE, 'src', 'main', 'assets')):
        args += ['-A', os.path.join(BASE, 'src', 'main', 'assets')]
    subprocess.run(args, check=True)

    symbols = read_symbols(os.path.join(T, 'R.txt'))
    final = {(j, t, n): v for j, t, n, v in symbols}
    for package in FULL_R:
        write_r(package, symbols, final)
    own = {}
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            package = ET.parse(os.path.join(lib, 'AndroidManifest.xml')).getroot().get('package')
            own.setdefault(package, []).extend(read_symbols(rtxt))
    for package, wanted in own.items():
        write_r(package, wanted, final)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=midevel.sample\n'
                  % (manifest, apk))


if __name__ == '__main__':
    sys.exit(main())
