#!/usr/bin/env python3
"""Build step that Maven runs in generate-sources (see pom.xml):
1. copies the source files listed in tools/compiled.txt to target/staged-src (the staged build);
Arguments: the build directory, the list of sources, the Parcelize plugin jar.
2. unpacks each AAR that Maven copied to target/aars: its classes into target/aar-classes, its res/ beside it,
   and lays target/classes anew as links to those classes (so no class of an earlier build stays);
3. writes target/parcelize-compiler.jar: Kotlin's Parcelize plugin with its references to the shaded IntelliJ
   classes of the embeddable compiler pointed at the plain ones that kotlin-maven-plugin's compiler holds;
4. links src/main/res with the AARs' res using Debian's aapt: the R classes into target/generated-sources/r,
   the resource package target/app.ap_ and, for Robolectric, com/android/tools/test_config.properties.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
SOURCE_LIST = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, 'tools', 'compiled.txt')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'br.com.garrora.customer.moocaplaza'
# Other R classes the code imports; they share the app's resources.
EXTRA_PACKAGES = ['br.com.garrora.customer', 'br.com.garrora.events.implementation', 'br.com.garrora.customer.cartview',
                  'core.ui_components.buttonloading', 'core.ui_components.stateview',
                  'core.ui_components.smarttextinputlayout', 'core.ui_components.customhorizontallist',
                  'core.ui_components.customcarouselproducts', 'core.ui_components.custombottomnavigation']


def listed_sources():
    with open(SOURCE_LIST) as f:
        return [line.strip() for line in f if line.strip() and not line.startswith('#')]


def stage_sources():
    staged = os.path.join(TARGET, 'staged-src')
    wanted = set(listed_sources())
    for dirpath, _, files in os.walk(staged):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), staged)
            if rel not in wanted:
                os.remove(os.path.join(dirpath, name))
    for rel in wanted:
        src, dst = os.path.join(SRC, rel), os.path.join(staged, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


def extract_jar(data, classes):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|MF)$', entry):
                continue
            path = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as out:
                out.write(jar.read(entry))


def unpack_aars():
    """Returns (package, res dir, has R names) for every AAR."""
    aars_dir = os.path.join(TARGET, 'aars')
    unpacked = os.path.join(TARGET, 'aar')
    classes = os.path.join(TARGET, 'aar-classes')
    libs = []
    for name in sorted(os.listdir(aars_dir)):
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(unpacked, name[:-4])
        if not os.path.exists(os.path.join(dest, '.done')):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars_dir, name)) as aar:
                aar.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            if os.path.isdir(os.path.join(dest, 'libs')):
                jars += [os.path.join(dest, 'libs', j) for j in os.listdir(os.path.join(dest, 'libs')) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    extract_jar(jar, classes)
            fix_library_res(os.path.join(dest, 'res'))
            open(os.path.join(dest, '.done'), 'w').close()
        with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        r_txt = os.path.join(dest, 'R.txt')
        has_names = os.path.exists(r_txt) and os.path.getsize(r_txt) > 0
        res = os.path.join(dest, 'res')
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None, has_names))
    shutil.rmtree(os.path.join(TARGET, 'classes'), ignore_errors=True)
    shutil.copytree(classes, os.path.join(TARGET, 'classes'), copy_function=os.link)
    return libs


def fix_library_res(res):
    """aapt 10 reads neither the <id name="x"/> shorthand, macros, attributes newer than its framework table,
    an android: attribute listed twice in one styleable or given a format, a fraction in <dimen>, nor forward @id references; the
    framework table (API 29) lacks what the -v30 and newer folders use, so they are left out."""
    if not os.path.isdir(res):
        return
    for name in os.listdir(res):
        version = re.search(r'-v(\d+)$', name)
        if version and int(version.group(1)) > 29:
            shutil.rmtree(os.path.join(res, name))
    macros = {}
    for dirpath, _, files in os.walk(res):
        for name in files:
            with open(os.path.join(dirpath, name), 'rb') as f:
                text = f.read().decode('utf-8', 'replace')
            macros.update(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, flags=re.S))
    while any('@macro/' in value for value in macros.values()):
        macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    for dirpath, _, files in os.walk(res):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(dirpath, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'\s*<attr name="android:(lStar)"\s*/>', '', fixed)
            fixed = re.sub(r'\s*android:(lStar)="[^"]*"', '', fixed)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
            fixed = re.sub(r'<macro name=.*?</macro>', '', fixed, flags=re.S)
            fixed = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', fixed)
            fixed = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], fixed)
            if dirpath.split(os.sep)[-1].startswith('layout'):
                fixed = fixed.replace('"@id/', '"@+id/')
            fixed = re.sub(r'<declare-styleable.*?</declare-styleable>', dedup_styleable, fixed, flags=re.S)
            if fixed != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(fixed)


# Attributes newer than aapt's framework table that library styleables declare, with their ids in the SDK
# that Robolectric runs; aapt can't link them, so they are put back into the generated R afterwards.
NEWER_ATTRS = {'lStar': 0x0101054f}


def restore_dropped(gen):
    """Puts each dropped android: attribute back into the styleable arrays that the libraries' R.txt give it (sorted
    by id, as aapt orders them) and shifts the index constants after it, so library code that reads it finds it."""
    dropped = set()
    for r_txt in glob.glob(os.path.join(TARGET, 'aar', '*', 'R.txt')):
        with open(r_txt) as f:
            dropped |= set(re.findall(r'^int styleable (\w+)_android_(%s) ' % '|'.join(NEWER_ATTRS), f.read(), re.M))
    for dirpath, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(dirpath, name)
            with open(path) as f:
                text = f.read()
            for styleable, attr in sorted(dropped):
                array = re.search(r'(public static final int\[\] %s = \{)([^}]*)\}' % styleable, text)
                if not array or f' {styleable}_android_{attr} =' in text:
                    continue
                ids = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', array.group(2))]
                index = sum(1 for v in ids if v < NEWER_ATTRS[attr])
                ids.insert(index, NEWER_ATTRS[attr])
                text = text[:array.start(2)] + '\n            ' + ', '.join('0x%08x' % v for v in ids) + '\n        ' + text[array.end(2):]
                text = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable,
                              lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= index)) + ';', text)
                text = text.replace(array.group(1), f'public static final int {styleable}_android_{attr} = {index};\n        ' + array.group(1), 1)
            with open(path, 'w') as f:
                f.write(text)


def dedup_styleable(match):
    seen = set()

    def once(attr):
        if attr.group(1) in seen:
            return ''
        seen.add(attr.group(1))
        return attr.group(0)
    return re.sub(r'\s*<attr name="(android:[^"]+)"\s*/>', once, match.group(0))


def unshade_class(data):
    """Rewrites the class file's constant pool: org/jetbrains/kotlin/com/intellij/ becomes com/intellij/."""
    out, pos = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    index = 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length]
            text = text.replace(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/')
            text = text.replace(b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.')
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unshade_parcelize(jar):
    dest = os.path.join(TARGET, 'parcelize-compiler.jar')
    if os.path.exists(dest) and os.path.getmtime(dest) >= os.path.getmtime(jar):
        return
    with zipfile.ZipFile(jar) as src, zipfile.ZipFile(dest + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
        for entry in src.infolist():
            data = src.read(entry)
            out.writestr(entry, unshade_class(data) if entry.filename.endswith('.class') else data)
    os.replace(dest + '.tmp', dest)


def tree_stamp(paths):
    files = [p for p in paths if os.path.isfile(p)]
    for top in paths:
        for dirpath, _, names in os.walk(top):
            files += [os.path.join(dirpath, name) for name in sorted(names)]
    digest = hashlib.sha1()
    for path in files:
        digest.update(f'{path}:{os.path.getmtime(path)}:{os.path.getsize(path)}'.encode())
    return digest.hexdigest()


def link_resources(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    apk = os.path.join(TARGET, 'app.ap_')
    stamp_file = os.path.join(TARGET, 'aapt.stamp')
    res_dirs = [RES] + [res for _, res, _ in libs if res]
    stamp = tree_stamp(res_dirs + [MANIFEST, os.path.abspath(__file__)])
    if not (os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(apk)):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        packages = EXTRA_PACKAGES + sorted({p for p, _, has_names in libs if has_names and p != APP_PACKAGE})
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', apk,
               '--extra-packages', ':'.join(packages)]
        for res in res_dirs:
            cmd += ['-S', res]
        assets = os.path.join(ROOT, 'src', 'main', 'assets')
        if os.path.isdir(assets):
            cmd += ['-A', assets]
        result = subprocess.run(cmd, capture_output=True, text=True)
        if result.returncode != 0:
            sys.stderr.write(result.stdout + result.stderr)
            sys.exit('aapt failed')
        restore_dropped(gen)
        with open(stamp_file, 'w') as f:
            f.write(stamp)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_resource_apk={apk}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    stage_sources()
    unshade_parcelize(sys.argv[3])
    link_resources(unpack_aars())
