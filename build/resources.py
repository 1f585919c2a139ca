#!/usr/bin/env python3
"""The build's resource step (run by Maven in generate-sources, argument: the build directory).

1. Unpacks the AARs that Maven copied to <build>/aar/main and <build>/aar/test, puts their classes
   on the class path (target/classes, test-only ones in target/test-classes) and rewrites the three
   things aapt v1 rejects in their res.
2. Pins every resource that src/main/res defines to the id that R.java gives it (a public.xml made
   from R.java), runs aapt v1 over the app's res, the libraries' res and the assets, and writes the
   libraries' R classes.
3. Fails when aapt gave an app resource another id than R.java, and drops aapt's copy of the app's R.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BUILD = sys.argv[1]
RES = 'src/main/res'
MANIFEST = 'src/main/AndroidManifest.xml'
APP_R = 'src/main/java/ir/prirarel/iranplastproject/R.java'
APP_PACKAGE = 'ir.prirarel.iranplastproject'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAR = os.path.join(BUILD, 'aar')
GEN = os.path.join(BUILD, 'generated-sources', 'r')
PUBLIC = os.path.join(BUILD, 'public-res')


def unpack(scope, classes):
    """Unzips each AAR of the scope once, and its jars into the classes folder."""
    folders = []
    for aar in sorted(glob.glob(os.path.join(AAR, scope, '*.aar'))):
        dest = os.path.join(AAR, 'unpacked', os.path.basename(aar)[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            fix_res(os.path.join(dest, 'res'))
            for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
        folders.append(dest)
    return folders


def fix_res(res):
    """Rewrites what aapt v1 rejects in newer libraries' resources."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), new)
        else:
            new = text.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def read_r(path, styleables=False):
    """(type, field) -> id, or the styleable arrays, of an R.java."""
    found, kind = {}, None
    with open(path, encoding='utf-8') as f:
        for line in f:
            m = re.search(r'public static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            if styleables:
                m = re.search(r'int\[\] (\w+)\s*=\s*\{\s*([^}]*)\}', line)
                if m and kind == 'styleable':
                    found[m.group(1)] = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(2))]
            else:
                m = re.search(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
                if m and kind != 'styleable':
                    found[(kind, m.group(1))] = int(m.group(2), 0)
    return found


def defined():
    """(type, xml name) of every resource that src/main/res defines."""
    names = set()
    for folder in os.listdir(RES):
        kind = folder.split('-')[0]
        for file in os.listdir(os.path.join(RES, folder)):
            path = os.path.join(RES, folder, file)
            text = open(path, encoding='utf-8', errors='ignore').read() if file.endswith('.xml') else ''
            names.update(('id', i) for i in re.findall(r'"@\+id/(\w+)"', text))
            if kind != 'values':
                names.add((kind, file.split('.')[0]))
                continue
            for tag, attrs in re.findall(r'<(\w+(?:-\w+)?)\b([^>]*)>', text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name or tag in ('declare-styleable', 'resources', 'enum', 'flag'):
                    continue
                if tag == 'item':
                    if 'type="' not in attrs:
                        continue
                    tag = re.search(r'type="(\w+)"', attrs).group(1)
                if tag in ('string-array', 'integer-array'):
                    tag = 'array'
                if not name.group(1).startswith('android:'):
                    names.add((tag, name.group(1)))
    return names


def main():
    app_ids = read_r(APP_R)
    res_names = defined()
    pinned = set()
    os.makedirs(os.path.join(PUBLIC, 'values'), exist_ok=True)
    with open(os.path.join(PUBLIC, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        # Every id of R.java is declared here: layouts make theirs with @+id/ only after aapt reads
        # the values, and the libraries' layouts use some of the same names.
        res_names |= {k for k in app_ids if k[0] == 'id'}
        for kind, name in sorted(res_names):
            field = (kind, name.replace('.', '_'))
            if field in app_ids:
                pinned.add(field)
                if kind == 'id':
                    f.write('    <item type="id" name="%s"/>\n' % name)
                f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, app_ids[field]))
        f.write('</resources>\n')

    libraries = unpack('main', os.path.join(BUILD, 'classes'))
    unpack('test', os.path.join(BUILD, 'test-classes'))
    lib_res, packages = [], []
    for folder in libraries:
        res = os.path.join(folder, 'res')
        if os.path.isdir(res) and os.listdir(res):
            lib_res += ['-S', res]
            packages.append(re.search(r'package="([^"]+)"', open(os.path.join(folder, 'AndroidManifest.xml')).read()).group(1))

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    aapt = subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', MANIFEST, '-I', FRAMEWORK, '-S', RES, '-S', PUBLIC] + lib_res +
                   ['-A', 'src/main/assets', '-J', GEN, '--extra-packages', ':'.join(sorted(set(packages))),
                    '-F', os.path.join(BUILD, 'resources.ap_')])
    if aapt.returncode:
        sys.exit('aapt failed')

    generated = os.path.join(GEN, *APP_PACKAGE.split('.'), 'R.java')
    made = read_r(generated)
    wrong = ['%s.%s: R.java 0x%08x, aapt %s' % (k + (app_ids[k], hex(made.get(k, 0))))
             for k in sorted(pinned) if made.get(k) != app_ids[k]]
    wrong += ['styleable %s differs' % n for n, ids in read_r(APP_R, True).items()
              if n in read_r(generated, True) and read_r(generated, True)[n] != ids]
    os.remove(generated)
    if wrong:
        sys.exit('resource ids differ from R.java:\n  ' + '\n  '.join(wrong))
    print('resources: %d app resources pinned to their R.java ids' % len(pinned))


if __name__ == '__main__':
    main()
