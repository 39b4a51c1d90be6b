#!/usr/bin/env python3
"""Android steps of the Maven build that Maven has no plugin for.

  unpack-aars TARGET     (android-libs) unzip TARGET/aars/*.aar into TARGET/aar-unpacked and merge their
                         classes.jar and libs/*.jar into TARGET/classes
  resources APP_TARGET   (app) link src/main/res and the AARs' res with Debian's aapt1 into R.java for the app
                         and every library package, and into the resource apk that Robolectric reads
  sources APP_TARGET     (app) copy the first-commit sources less build/not-compiling.txt to APP_TARGET/src-java
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA_SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
NOT_COMPILING = os.path.join(ROOT, 'build', 'not-compiling.txt')
LEFT_OUT = os.path.join(ROOT, 'build', 'left-out.txt')
LIBS_TARGET = os.path.join(ROOT, 'android-libs', 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.ralrenor.utecPartner'
# Packages whose R the code imports and that no AAR brings (the in-tree part of PayU's checkout UI): they get the
# app's R, as aapt's --extra-packages would give them.
EXTRA_PACKAGES = ['com.payu.ui']
FIRST_COMMIT_SOURCES = 5460


def unpack_aars(target):
    unpacked = os.path.join(target, 'aar-unpacked')
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    aars = sorted(f for f in os.listdir(os.path.join(target, 'aars')) if f.endswith('.aar'))
    marker = os.path.join(target, 'aars-unpacked.txt')
    if os.path.isfile(marker) and open(marker).read() == '\n'.join(aars):
        print(f'{len(aars)} AARs already unpacked')
        return
    shutil.rmtree(unpacked, ignore_errors=True)
    for name in aars:
        dest = os.path.join(unpacked, name[:-4])
        with zipfile.ZipFile(os.path.join(target, 'aars', name)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.startswith('META-INF/') or entry.endswith('module-info.class') or entry.endswith('/'):
                        continue
                    out = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(z.read(entry))
    with open(marker, 'w') as f:
        f.write('\n'.join(aars))
    print(f'unpacked {len(aars)} AARs')


# aapt1 (Android 10) reads what newer build tools wrote only after these rewrites.
NEWER_FOLDER = re.compile(r'-v(3\d|[4-9]\d)(-|$)')
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"')
ANDROID_ATTR_FORMAT_FIRST = re.compile(r'(<attr\b)\s+format="[^"]*"([^>]*?name="android:[^"]+")')
LSTAR_DECL = re.compile(r'<attr name="android:lStar"\s*/>')
LSTAR_USE = re.compile(r'\s+android:lStar="[^"]*"')


def sanitise(text, values):
    if values:
        text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
        text = ANDROID_ATTR_FORMAT.sub(r'\1', text)
        text = ANDROID_ATTR_FORMAT_FIRST.sub(r'\1\2', text)
        text = LSTAR_DECL.sub('<attr name="android_lStar" format="float"/>', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return LSTAR_USE.sub('', text)


def copy_library_res(src, dest):
    for folder in sorted(os.listdir(src)):
        if NEWER_FOLDER.search(folder):
            continue
        values = folder.startswith('values')
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if name.endswith('.xml'):
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                with open(out, 'w', encoding='utf-8') as f:
                    f.write(sanitise(text, values))
            else:
                shutil.copyfile(path, out)


def resources(target):
    aar_res = os.path.join(target, 'aar-res')
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(aar_res, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [], []
    unpacked = os.path.join(LIBS_TARGET, 'aar-unpacked')
    for lib in sorted(os.listdir(unpacked)):
        manifest = os.path.join(unpacked, lib, 'AndroidManifest.xml')
        with open(manifest, encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package not in packages:
            packages.append(package)
        res = os.path.join(unpacked, lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            copy_library_res(res, os.path.join(aar_res, lib))
            res_dirs.append(os.path.join(aar_res, lib))
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
               '--custom-package', APP_PACKAGE]
    if os.path.isdir(RES):
        command += ['-S', RES]
    for res in res_dirs:
        command += ['-S', res]
    subprocess.run(command, check=True)
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    with open(app_r, encoding='utf-8') as f:
        app_r_text = f.read()
    values = r_values(app_r_text)
    for package in EXTRA_PACKAGES:
        out = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w', encoding='utf-8') as f:
            f.write(app_r_text.replace(f'package {APP_PACKAGE};', f'package {package};', 1))
    for lib in sorted(os.listdir(unpacked)):
        write_library_r(os.path.join(unpacked, lib), values, gen)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={os.path.join(target, "resources.ap_")}\n'
                f'android_merged_manifest={MANIFEST}\n'
                f'android_custom_package={APP_PACKAGE}\n')
    print(f'linked resources for {APP_PACKAGE} and {len(packages)} library packages')


R_FIELD = re.compile(r'public static final (int(?:\[\])?) (\w+)\s*=\s*(\{[^}]*\}|[^;]+);')
R_CLASS = re.compile(r'public static final class (\w+) \{')


def r_values(text):
    """type -> name -> (java type, value) of the app's R.java, comments left out."""
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    values, current = {}, None
    for m in re.finditer(R_CLASS.pattern + '|' + R_FIELD.pattern, text):
        if m.group(1):
            current = values.setdefault(m.group(1), {})
        else:
            current[m.group(3)] = (m.group(2), ' '.join(m.group(4).split()))
    return values


def write_library_r(lib, values, gen):
    """R.java of a library package with the names of its R.txt, at the ids that aapt gave the app."""
    with open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8') as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    out = os.path.join(gen, *package.split('.'), 'R.java')
    types = {}
    if os.path.isfile(out):
        return
    with open(os.path.join(lib, 'R.txt'), encoding='utf-8') as f:
        for line in f:
            parts = line.split()
            if len(parts) >= 3 and parts[2] in values.get(parts[1], {}):
                types.setdefault(parts[1], []).append(parts[2])
    lines = [f'package {package};', '', 'public final class R {']
    for kind in sorted(types):
        lines.append(f'    public static final class {kind} {{')
        for name in types[kind]:
            java_type, value = values[kind][name]
            lines.append(f'        public static final {java_type} {name} = {value};')
        lines.append('    }')
    lines.append('}')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def listed(path=NOT_COMPILING):
    if not os.path.isfile(path):
        return set()
    with open(path) as f:
        return {line.strip() for line in f if line.strip() and not line.startswith('#')}


def first_commit_sources():
    out = subprocess.run(['git', 'ls-tree', '-r', '--name-only', 'f04a245', '--', 'src/main/java'],
                         cwd=ROOT, capture_output=True, text=True)
    names = [n[len('src/main/java/'):] for n in out.stdout.split('\n') if n.endswith(('.java', '.kt'))]
    return set(names)


def all_sources():
    """The sources under src/main/java less build/left-out.txt."""
    found = []
    left_out = listed(LEFT_OUT)
    for folder, _, files in os.walk(JAVA_SRC):
        for name in files:
            path = os.path.relpath(os.path.join(folder, name), JAVA_SRC)
            if name.endswith(('.java', '.kt')) and path not in left_out:
                found.append(path)
    return sorted(found)


def sources(target, list_file=NOT_COMPILING):
    dest = os.path.join(target, 'src-java')
    shutil.rmtree(dest, ignore_errors=True)
    skip = listed(list_file)
    compiled = [p for p in all_sources() if p not in skip]
    for path in compiled:
        out = os.path.join(dest, path)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copyfile(os.path.join(JAVA_SRC, path), out)
    first = first_commit_sources()
    count = sum(1 for p in compiled if p in first) if first else len(compiled)
    print(f'compiled {count} of {FIRST_COMMIT_SOURCES} first-commit sources')


if __name__ == '__main__':
    step = {'unpack-aars': unpack_aars, 'resources': resources, 'sources': sources}[sys.argv[1]]
    step(*sys.argv[2:])
