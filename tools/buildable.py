#!/usr/bin/env python3
"""Finds which files of src/main/java compile, and writes tools/excluded.txt for the rest.

Usage: tools/buildable.py [--keep FILE]...   (run from the project root)
Starts from every file that tools/excluded.txt does not name under a "# kept out on purpose" line (those stay out),
builds with Maven, drops each file that the compilers name in an error, and builds again until the build passes.
A folder whose files are all left out is written as one line ending in '/'.
"""
import os, re, shutil, subprocess, sys

ROOT = 'src/main/java'
LIST = 'tools/excluded.txt'
MARK = '# kept out on purpose'
ERR = re.compile(r'build-src/(\S+?\.(?:kt|java))[:\[]')


def all_files():
    out = []
    for d, _, names in os.walk(ROOT):
        out += [os.path.relpath(os.path.join(d, n), ROOT).replace(os.sep, '/') for n in names]
    return sorted(out)


def read_kept():
    if not os.path.exists(LIST):
        return []
    lines = open(LIST).read().splitlines()
    return lines[lines.index(MARK) + 1:] if MARK in lines else []


def expand(entries, files):
    names = set()
    for e in (l.split('#')[0].strip() for l in entries):
        if e:
            names |= {f for f in files if f.startswith(e)} if e.endswith('/') else {e}
    return names


def compact(out_files, files):
    """Folders whose every file is out become one line."""
    out_set, lines, covered = set(out_files), [], set()
    dirs = sorted({f.rsplit('/', 1)[0] + '/' for f in files if '/' in f} |
                  {'/'.join(f.split('/')[:i]) + '/' for f in files for i in range(1, f.count('/'))})
    for d in dirs:
        if any(d.startswith(c) for c in covered):
            continue
        inside = [f for f in files if f.startswith(d)]
        if inside and all(f in out_set for f in inside):
            covered.add(d)
            lines.append(d)
    lines += [f for f in sorted(out_set) if not any(f.startswith(c) for c in covered)]
    return sorted(lines)


def write(out_files, files, kept):
    body = compact(out_files, files)
    with open(LIST, 'w') as f:
        f.write('# Files of src/main/java that are not in the build yet (made by tools/buildable.py; see README).\n')
        f.write('\n'.join(body) + '\n')
        if kept:
            f.write(MARK + '\n' + '\n'.join(kept) + '\n')


def main():
    files = all_files()
    kept = read_kept()
    out = expand(kept, files)
    for i in range(60):
        write(out, files, kept)
        shutil.rmtree('target/classes', ignore_errors=True)   # no class of an earlier round may stand in for a source
        r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], capture_output=True, text=True)
        log = r.stdout + r.stderr
        bad = {m.group(1) for m in ERR.finditer(log)} - out
        print(f'round {i}: {len(files) - len(out)} files in, {len(bad)} with errors', flush=True)
        if r.returncode == 0:
            return 0
        if not bad:
            sys.stderr.write(log[-4000:])
            return 1
        out |= bad
    return 1


if __name__ == '__main__':
    sys.exit(main())
