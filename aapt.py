#!/usr/bin/env python3
"""Build step run by Maven in generate-sources: puts the classes of the AARs that Maven resolved
where it compiles and tests with them, packs the app's and the AARs' resources with Debian's aapt
into target/resources.ap_, writes an R class for each library package with the merged ids, and
tells Robolectric where the packed resources are."""
import glob
import os
import re
import subprocess
import zipfile

TARGET = os.path.abspath('target')


def aars(name):
    with open(os.path.join(TARGET, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p.endswith('.aar')]


main_aars = aars('aars.txt')
res_dirs, library_symbols = [], {}
for aar in main_aars + [a for a in aars('test-aars.txt') if a not in main_aars]:
    out = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    classes = os.path.join(TARGET, 'classes' if aar in main_aars else 'test-aar-classes')
    for jar in glob.glob(out + '/classes.jar') + glob.glob(out + '/libs/*.jar'):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes)
    if aar not in main_aars:
        continue
    # aapt rejects a format on an android: attr that a declare-styleable names again.
    for values in glob.glob(out + '/res/values*/*.xml'):
        with open(values, encoding='utf-8') as f:
            text = f.read()
        with open(values, 'w', encoding='utf-8') as f:
            f.write(re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text))
    if os.path.isdir(out + '/res'):
        res_dirs += ['-S', out + '/res']
    if os.path.exists(out + '/R.txt') and os.path.getsize(out + '/R.txt'):
        with open(out + '/AndroidManifest.xml', encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        with open(out + '/R.txt') as f:
            library_symbols.setdefault(package, set()).update(tuple(line.split()[1:3]) for line in f if line.strip())

symbols_dir = os.path.join(TARGET, 'aapt')
os.makedirs(symbols_dir, exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
                '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', 'src/main/res', *res_dirs,
                '-J', symbols_dir, '--output-text-symbols', symbols_dir,
                '-F', os.path.join(TARGET, 'resources.ap_')], check=True)

# Library classes read their own R at run time, with the ids of the merged resources.
merged = {}
with open(os.path.join(symbols_dir, 'R.txt')) as f:
    for line in f:
        java_type, res_type, name, value = line.strip().split(' ', 3)
        merged[(res_type, name)] = (java_type, value)
sources = []
for package, symbols in library_symbols.items():
    fields_by_type = {}
    for res_type, name in sorted(symbols):
        if (res_type, name) in merged:
            java_type, value = merged[(res_type, name)]
            fields_by_type.setdefault(res_type, []).append(f'    public static {java_type} {name} = {value};')
    source = os.path.join(TARGET, 'library-r', package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(source), exist_ok=True)
    with open(source, 'w') as f:
        f.write(f'package {package};\npublic final class R {{\n')
        for res_type, fields in fields_by_type.items():
            f.write(f'  public static final class {res_type} {{\n' + '\n'.join(fields) + '\n  }\n')
        f.write('}\n')
    sources.append(source)
subprocess.run(['javac', '-nowarn', '-d', os.path.join(TARGET, 'classes'), *sources], check=True)

os.makedirs(os.path.join(TARGET, 'assets'), exist_ok=True)
config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
            f'android_merged_assets={TARGET}/assets\n'
            f'android_resource_apk={TARGET}/resources.ap_\n'
            'android_custom_package=com.fenrotia.aminoacid\n')
