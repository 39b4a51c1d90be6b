#!/usr/bin/env python3
"""Whole-tree compiles of src/main/java, outside the Maven build's list.

  python3 build/tree.py errors OUTDIR   compile every source whatever build/not-compiling.txt says and write
                                        each javac and kotlinc error, grouped by file, under OUTDIR
                                        (OUTDIR/errors.txt, and OUTDIR/by-file/<source path>.txt)
  python3 build/tree.py regen           compile what isn't listed, list what fails and what can't compile
                                        without it, repeat until nothing fails; writes build/not-compiling.txt

Both first run Maven with every source listed, for R, the stand-ins in stubs/java and the class path;
each uses its own work folder (OUTDIR, or target/regen), so runs side by side don't collide in target/.
"""
import os
import re
import shutil
import subprocess
import sys
import tempfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import android  # noqa: E402

ROOT = android.ROOT
JAVA_SRC = android.JAVA_SRC
STUBS = os.path.join(ROOT, 'stubs', 'java')
ERROR = re.compile(r'^([^:\n]+\.(?:java|kt)):(\d+):(?:(\d+):)? (error|warning): ', re.M)
KOTLIN_ERROR = re.compile(r'^([^:\n]+\.(?:java|kt)):(\d+):(\d+): error: ', re.M)


def run(command, **kw):
    return subprocess.run(command, capture_output=True, text=True, **kw)


def prepare(work):
    """Maven with everything listed: R, stubs and the class path into work/app-target."""
    everything = os.path.join(work, 'all-listed.txt')
    with open(everything, 'w') as f:
        f.write('\n'.join(android.all_sources()) + '\n')
    target = os.path.join(work, 'maven')
    no_stubs = os.path.join(work, 'no-stubs')
    os.makedirs(no_stubs, exist_ok=True)
    proc = run(['mvn', '-B', '-q', '-DskipTests', f'-Dnot.compiling={everything}', f'-Dstubs.dir={no_stubs}',
                f'-Dapp.build.dir={target}', 'compile'], cwd=ROOT)
    if proc.returncode != 0:
        sys.exit('maven failed:\n' + proc.stdout[-5000:] + proc.stderr[-5000:])
    with open(os.path.join(target, 'classpath.txt')) as f:
        classpath = f.read().strip()
    kotlinc = os.path.join(work, 'kotlinc-classpath.txt')
    proc = run(['mvn', '-B', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={kotlinc}'],
               cwd=os.path.join(ROOT, 'build', 'kotlinc'))
    if proc.returncode != 0:
        sys.exit('maven failed resolving kotlinc:\n' + proc.stdout[-5000:])
    with open(kotlinc) as f:
        kotlinc = f.read().strip()
    lombok = next(p for p in classpath.split(':') if '/lombok-' in p)
    return os.path.join(target, 'classes') + ':' + classpath, kotlinc, lombok


def kotlin(work, kt, java, classpath, kotlinc):
    out = os.path.join(work, 'kotlin-classes')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    if not kt:
        return out, {}
    args = os.path.join(work, 'kotlin-args.txt')
    plugin = next(p for p in kotlinc.split(':') if 'lombok-compiler-plugin' in p)
    with open(args, 'w') as f:
        f.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                           '-Xnullability-annotations=@android.annotation:ignore', f'-Xplugin={plugin}',
                           '-cp', classpath, '-d', out] + kt + java) + '\n')
    proc = run(['java', '-Xmx6g', '-cp', kotlinc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args], cwd=ROOT)
    return out, checked(proc, grouped(proc.stdout + proc.stderr, KOTLIN_ERROR))


def checked(proc, errors):
    if proc.returncode != 0 and not errors:
        sys.exit(f'{proc.args[0]} failed with no error on a source:\n' + (proc.stdout + proc.stderr)[-5000:])
    return errors


def javac(work, java, classpath, lombok):
    out = os.path.join(work, 'java-classes')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    if not java:
        return {}
    args = os.path.join(work, 'javac-args.txt')
    no_sources = os.path.join(work, 'no-sources')
    os.makedirs(no_sources, exist_ok=True)
    with open(args, 'w') as f:
        f.write('\n'.join(['-d', out, '-cp', classpath, '-processorpath', lombok, '-encoding', 'UTF-8',
                           '--release', '17', '-nowarn', '-Xmaxerrs', '1000000', '-Xmaxwarns', '0',
                           '-XDshould-stop.ifError=FLOW', '-implicit:none', '-sourcepath', no_sources] +
                          [q(p) for p in java]) + '\n')
    proc = run(['javac', '-J-Xmx6g', '-J-Xss8m', '@' + args], cwd=ROOT)
    return checked(proc, grouped(proc.stdout + proc.stderr, ERROR))


def q(path):
    return '"' + path.replace('\\', '\\\\') + '"'


def grouped(output, pattern):
    """source path (relative to src/main/java) -> its error messages."""
    errors = {}
    starts = [m for m in pattern.finditer(output) if m.group(0).rstrip().endswith('error:')]
    for i, m in enumerate(starts):
        end = starts[i + 1].start() if i + 1 < len(starts) else len(output)
        path = os.path.relpath(os.path.join(ROOT, m.group(1)), JAVA_SRC)
        errors.setdefault(path, []).append(output[m.start():end].rstrip())
    return errors


def stubs():
    """The stand-ins: compiled with every tree compile, never listed."""
    found = []
    for folder, _, names in os.walk(STUBS):
        found += [os.path.join(folder, n) for n in names if n.endswith(('.java', '.kt'))]
    return sorted(found)


def compile_tree(work, files, classpath, kotlinc, lombok):
    kt = [os.path.join(JAVA_SRC, p) for p in files if p.endswith('.kt')]
    java = [os.path.join(JAVA_SRC, p) for p in files if p.endswith('.java')]
    kt += [p for p in stubs() if p.endswith('.kt')]
    java += [p for p in stubs() if p.endswith('.java')]
    kotlin_out, errors = kotlin(work, kt, java, classpath, kotlinc)
    if errors:
        return errors, 'kotlin'
    return javac(work, java, classpath + ':' + kotlin_out, lombok), 'java'


def errors_command(outdir):
    work = os.path.abspath(outdir)
    os.makedirs(work, exist_ok=True)
    classpath, kotlinc, lombok = prepare(work)
    files = android.all_sources()
    kt = [os.path.join(JAVA_SRC, p) for p in files if p.endswith('.kt')] + [p for p in stubs() if p.endswith('.kt')]
    java = [os.path.join(JAVA_SRC, p) for p in files if p.endswith('.java')] + [p for p in stubs() if p.endswith('.java')]
    kotlin_out, errors = kotlin(work, kt, java, classpath, kotlinc)
    failing = dict(errors)
    while failing:
        # javac sees the Kotlin classes only when kotlinc passes: compile the Kotlin that can, for javac.
        left = [p for p in kt if os.path.relpath(p, JAVA_SRC) not in failing]
        if len(left) == len(kt):
            break
        kt = left
        kotlin_out, failing = kotlin(work, kt, java, classpath, kotlinc)
        errors.update(failing)
    errors.update(javac(work, java, classpath + ':' + kotlin_out, lombok))
    by_file = os.path.join(work, 'by-file')
    shutil.rmtree(by_file, ignore_errors=True)
    with open(os.path.join(work, 'errors.txt'), 'w') as all_errors:
        for path in sorted(errors):
            text = '\n'.join(errors[path]) + '\n'
            all_errors.write(f'=== {path} ({len(errors[path])} errors)\n{text}')
            out = os.path.join(by_file, path + '.txt')
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'w') as f:
                f.write(text)
    print(f'{len(errors)} of {len(files)} files have errors '
          f'({sum(len(e) for e in errors.values())} errors): {work}/errors.txt, {by_file}/')


def regen_command():
    work = os.path.join(ROOT, 'target', 'regen')
    os.makedirs(work, exist_ok=True)
    classpath, kotlinc, lombok = prepare(work)
    before = android.listed()
    candidates = set(android.all_sources())
    kotlin_out = None
    while True:
        files = sorted(candidates)
        if kotlin_out is None:
            kotlin_out, errors = kotlin(work, [os.path.join(JAVA_SRC, p) for p in files if p.endswith('.kt')]
                                        + [p for p in stubs() if p.endswith('.kt')],
                                        [os.path.join(JAVA_SRC, p) for p in files if p.endswith('.java')]
                                        + [p for p in stubs() if p.endswith('.java')], classpath, kotlinc)
            stage = 'kotlin'
        if not errors:
            errors = javac(work, [os.path.join(JAVA_SRC, p) for p in files if p.endswith('.java')]
                           + [p for p in stubs() if p.endswith('.java')], classpath + ':' + kotlin_out, lombok)
            stage = 'java'
        failing = set(errors) & candidates
        if not errors:
            break
        if not failing:
            sys.exit(f'{stage} failed in stubs/ or outside the sources:\n' + '\n'.join(sum(errors.values(), []))[:5000])
        candidates -= failing
        print(f'{stage}: {len(failing)} files fail, {len(candidates)} left', flush=True)
        # The Kotlin compiles again only if a Kotlin source names a class that just left.
        names = {os.path.basename(p).split('.')[0] for p in failing}
        kotlin_text = ''.join(open(os.path.join(JAVA_SRC, p), encoding='utf-8', errors='replace').read()
                              for p in candidates if p.endswith('.kt'))
        if stage == 'kotlin' or any(re.search(r'\b' + n + r'\b', kotlin_text) for n in names):
            kotlin_out = None
        errors = {}
    now = sorted(set(android.all_sources()) - candidates)
    with open(android.NOT_COMPILING, 'w') as f:
        f.write('# Sources under src/main/java that the build does not compile yet; '
                'regenerated by python3 build/tree.py regen, never edited by hand.\n')
        f.write('\n'.join(now) + '\n')
    tracked = run(['git', 'ls-files', 'src/main/java'], cwd=ROOT).stdout.split()
    tracked = {os.path.relpath(os.path.join(ROOT, p), JAVA_SRC) for p in tracked}
    relisted = sorted((set(now) - before) & tracked) if before else []
    print(f'{len(now)} listed, {len(candidates)} compile')
    if relisted:
        print('compiled before and fail now (mend them; the list only shrinks):\n  ' + '\n  '.join(relisted))
        sys.exit(1)


if __name__ == '__main__':
    if sys.argv[1:2] == ['errors'] and len(sys.argv) == 3:
        errors_command(sys.argv[2])
    elif sys.argv[1:] == ['regen']:
        regen_command()
    else:
        sys.exit(__doc__)
