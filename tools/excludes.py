#!/usr/bin/env python3
"""Rewrites the exclusion list in pom.xml from a file of source paths (one a line, relative to src/main/java).
usage: tools/excludes.py LIST"""
import re, sys
paths = sorted(l.strip() for l in open(sys.argv[1]) if l.strip())
pom = open('pom.xml').read()
body = ''.join(f'            <exclude>{p}</exclude>\n' for p in paths)
pom = re.sub(r'(<excludes>\n)(.*?)(          </excludes>)', lambda m: m.group(1) + body + m.group(3), pom, count=1, flags=re.S)
open('pom.xml', 'w').write(pom)
print(len(paths), 'excluded')
